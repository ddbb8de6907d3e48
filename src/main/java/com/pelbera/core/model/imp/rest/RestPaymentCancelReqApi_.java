/*
 * Binds each cancel-request method to one RestClient.call. Most paths sit under
 * /payment-cancel-requests and take the request ID in the path, while cancelRequestPayment creates
 * a request under the payment's own path. Only cancelRequestPayment and the search send a body;
 * the reads and the process step pass null.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.data.payment.data.InputCancelRequestExtraData;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancelRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymentCancelReqSearchData;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.http.HttpMethod;

/**
 * RestPaymentCancelReqApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestPaymentCancelReqApi_ implements RestPaymentCancelReqApi {
    private final RestClient rest;

    public RestPaymentCancelReqApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public CpPaymentCancelRequest getCancelRequest(String cancelReqID) {
        return rest.call(HttpMethod.GET, "/payment-cancel-requests/{cancelReqID}", null, CpPaymentCancelRequest.class, cancelReqID);
    }

    @Override
    public BankInfo getCancelRefundBank(String cancelReqID) {
        // Reads the refund bank details of one cancel request as a BankInfo, with cancelReqID as
        // the only input.
        return rest.call(HttpMethod.GET, "/payment-cancel-requests/{cancelReqID}/refund-bank", null, BankInfo.class, cancelReqID);
    }

    @Override
    public SeApiResult cancelRequest(String cancelReqID) {
        return rest.call(HttpMethod.POST, "/payment-cancel-requests/{cancelReqID}/process", null, SeApiResult.class, cancelReqID);
    }

    @Override
    public SeApiResult cancelRequestPayment(String paymentId, InputCancelRequestExtraData data) {
        return rest.call(HttpMethod.POST, "/payments/{paymentId}/cancel-requests", data, SeApiResult.class, paymentId);
    }

    @Override
    public Page<CpPaymentCancelRequest> pagingPaymentCancelReq(Integer page, CpPaymentCancelReqSearchData data) {
        // The TypeReference keeps Page<CpPaymentCancelRequest> at runtime. page fills the query,
        // so 0 gives /payment-cancel-requests/search?page=0.
        return rest.call(HttpMethod.POST, "/payment-cancel-requests/search?page={page}", data, new TypeReference<Page<CpPaymentCancelRequest>>() {}, page);
    }
}
