/*
 * Declares the scheme calls: validating a member, making an access token, NFC and key-in payment
 * requests, and cancelling or looking up a payment on behalf of a member.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.appToApp.AccessAuthData;
import com.pelbera.core.model.data.member.data.ValidateCpMember;
import com.pelbera.core.model.data.payment.data.PaymentCancelExtraData;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataKeyIn;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataNfc;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancel;
import com.pelbera.core.model.data.payment.domains.CpPaymentRequest;
import com.pelbera.core.model.result.SeApiResult;

/**
 * REST calls of the PaymentSchemeAction endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestPaymentSchemeActionApi {
    SeApiResult validateMember(ValidateCpMember validateCpMember);
    SeApiResult makeAccessToken(AccessAuthData accessAuthData);
    CpPaymentRequest requestNfcScheme(RequestPaymentDataNfc nfcReq);
    CpPaymentRequest requestKeyScheme(RequestPaymentDataKeyIn requestData);
    /**
     * Parameter order is paymentID then memberId, while the implemented path names the member
     * first.
     */
    CpPaymentCancel cancelApproval(String paymentID, String memberId, PaymentCancelExtraData p);
    /**
     * Here memberId comes first, matching the path
     * /scheme/members/{memberId}/payments/{paymentId}.
     */
    CpPayment getPaymentDelegate(String memberId, String paymentId);
}
