/*
 * Turns each payment action into a POST through RestClient.call. The request object becomes the
 * body, and the reply is read into the declared domain type. The three request methods differ only
 * in path and input type: NFC and key-in both return CpPaymentRequest, while the remote flow
 * returns CpPaymentRemoteRequest. Both cancel calls name the payment in the path, one by ID and
 * one by unique number.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.pelbera.core.model.data.payment.data.PaymentCancelExtraData;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataKeyIn;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataNfc;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataRemote;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancel;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.domains.CpPaymentRequest;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.http.HttpMethod;

/**
 * RestPaymentActionApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestPaymentActionApi_ implements RestPaymentActionApi {
    /**
     * Created from the constructor's Context and used for every call of this instance.
     */
    private final RestClient rest;

    public RestPaymentActionApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public CpPaymentRequest requestNfc(RequestPaymentDataNfc nfcReq) {
        return rest.call(HttpMethod.POST, "/payments/nfc", nfcReq, CpPaymentRequest.class);
    }

    @Override
    public CpPaymentRemoteRequest requestRemote(RequestPaymentDataRemote param) {
        return rest.call(HttpMethod.POST, "/payments/remote", param, CpPaymentRemoteRequest.class);
    }

    @Override
    public CpPaymentRequest requestKey(RequestPaymentDataKeyIn p) {
        return rest.call(HttpMethod.POST, "/payments/keyin", p, CpPaymentRequest.class);
    }

    @Override
    public CpPaymentCancel cancelApproval(String paymentID, PaymentCancelExtraData p) {
        return rest.call(HttpMethod.POST, "/payments/{paymentID}/cancel", p, CpPaymentCancel.class, paymentID);
    }

    @Override
    public SeApiResult requestCancel(String payUniqueNo) {
        // Passes a null body, since the unique number in the path is the only input.
        return rest.call(HttpMethod.POST, "/payments/unique-no/{payUniqueNo}/cancel", null, SeApiResult.class, payUniqueNo);
    }
}
