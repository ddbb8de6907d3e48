/*
 * Binds the scheme calls to RestClient.call under /scheme. Member validation, token creation and
 * the NFC and key-in requests POST their input object as the body. The cancel and lookup calls
 * address a payment inside a member's path. Compared with RestPaymentActionApi_, the payment
 * requests use the same input and reply types but carry the /scheme prefix.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.pelbera.core.model.data.appToApp.AccessAuthData;
import com.pelbera.core.model.data.member.data.ValidateCpMember;
import com.pelbera.core.model.data.payment.data.PaymentCancelExtraData;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataKeyIn;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataNfc;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancel;
import com.pelbera.core.model.data.payment.domains.CpPaymentRequest;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.http.HttpMethod;

/**
 * RestPaymentSchemeActionApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestPaymentSchemeActionApi_ implements RestPaymentSchemeActionApi {
    private final RestClient rest;

    public RestPaymentSchemeActionApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public SeApiResult validateMember(ValidateCpMember validateCpMember) {
        return rest.call(HttpMethod.POST, "/scheme/members/validate", validateCpMember, SeApiResult.class);
    }

    @Override
    public SeApiResult makeAccessToken(AccessAuthData accessAuthData) {
        return rest.call(HttpMethod.POST, "/scheme/access-token", accessAuthData, SeApiResult.class);
    }

    @Override
    public CpPaymentRequest requestNfcScheme(RequestPaymentDataNfc nfcReq) {
        return rest.call(HttpMethod.POST, "/scheme/payments/nfc", nfcReq, CpPaymentRequest.class);
    }

    @Override
    public CpPaymentRequest requestKeyScheme(RequestPaymentDataKeyIn requestData) {
        return rest.call(HttpMethod.POST, "/scheme/payments/keyin", requestData, CpPaymentRequest.class);
    }

    @Override
    public CpPaymentCancel cancelApproval(String paymentID, String memberId, PaymentCancelExtraData p) {
        // The trailing arguments are listed in template order, so memberId is passed before
        // paymentID, the reverse of the parameter order. Swapping them would put the payment ID in
        // the member slot.
        return rest.call(HttpMethod.POST, "/scheme/members/{memberId}/payments/{paymentID}/cancel", p, CpPaymentCancel.class, memberId, paymentID);
    }

    @Override
    public CpPayment getPaymentDelegate(String memberId, String paymentId) {
        // Arguments already follow the template order here, and the body is null.
        return rest.call(HttpMethod.GET, "/scheme/members/{memberId}/payments/{paymentId}", null, CpPayment.class, memberId, paymentId);
    }
}
