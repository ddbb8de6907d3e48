/*
 * Declares the payment actions: starting an NFC, key-in or remote payment, cancelling an approved
 * payment, and cancelling by unique number.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.payment.data.PaymentCancelExtraData;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataKeyIn;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataNfc;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataRemote;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancel;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.domains.CpPaymentRequest;
import com.pelbera.core.model.result.SeApiResult;

/**
 * REST calls of the PaymentAction endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestPaymentActionApi {
    CpPaymentRequest requestNfc(RequestPaymentDataNfc nfcReq);
    CpPaymentRemoteRequest requestRemote(RequestPaymentDataRemote param);
    CpPaymentRequest requestKey(RequestPaymentDataKeyIn p);
    /**
     * The implementation posts p as the body to /payments/{paymentID}/cancel, with paymentID
     * filling the path.
     */
    CpPaymentCancel cancelApproval(String paymentID, PaymentCancelExtraData p);
    /**
     * Sends no body; payUniqueNo alone fills /payments/unique-no/{payUniqueNo}/cancel.
     */
    SeApiResult requestCancel(String payUniqueNo);
}
