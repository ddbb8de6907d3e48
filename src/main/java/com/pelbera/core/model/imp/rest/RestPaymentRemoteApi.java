/*
 * Declares paged searches of remote payment requests, in general and for member-subs, and a lookup
 * of one request by ID.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;

/**
 * REST calls of the PaymentRemote endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestPaymentRemoteApi {
    /**
     * Searches under /payment-remote-requests/member-sub/search instead of the general search
     * path.
     */
    Page<CpPaymentRemoteRequest> pagingPaymentRemotePostForMemberSub(Integer page, CpPaymenrRemoteReqSearchData cpPaymenrRemoteReqSearchData);
    Page<CpPaymentRemoteRequest> pagingPaymentRemotePost(Integer page, CpPaymenrRemoteReqSearchData cpPaymenrRemoteReqSearchData);
    CpPaymentRemoteRequest getPaymentRequest(String remotePostId);
}
