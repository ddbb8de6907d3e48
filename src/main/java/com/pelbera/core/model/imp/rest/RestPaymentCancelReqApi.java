/*
 * Declares reading, processing, creating and searching payment cancel requests, plus reading the
 * refund bank of one request.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.data.payment.data.InputCancelRequestExtraData;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancelRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymentCancelReqSearchData;
import com.pelbera.core.model.result.SeApiResult;

/**
 * REST calls of the PaymentCancelReq endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestPaymentCancelReqApi {
    CpPaymentCancelRequest getCancelRequest(String cancelReqID);
    BankInfo getCancelRefundBank(String cancelReqID);
    /**
     * The implementation posts no body to /payment-cancel-requests/{cancelReqID}/process.
     */
    SeApiResult cancelRequest(String cancelReqID);
    /**
     * Unlike the others, this one is keyed by payment: it posts data to
     * /payments/{paymentId}/cancel-requests.
     */
    SeApiResult cancelRequestPayment(String paymentId, InputCancelRequestExtraData data);
    Page<CpPaymentCancelRequest> pagingPaymentCancelReq(Integer page, CpPaymentCancelReqSearchData data);
}
