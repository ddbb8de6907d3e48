/*
 * Binds remote payment request calls to RestClient.call under /payment-remote-requests. The two
 * paged searches differ only in the member-sub path segment. Each POSTs the search data as the
 * body, puts the page number in the query and reads a Page through a TypeReference. The single
 * lookup is a GET with the ID in the path.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;

import org.springframework.http.HttpMethod;

/**
 * RestPaymentRemoteApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestPaymentRemoteApi_ implements RestPaymentRemoteApi {
    private final RestClient rest;

    public RestPaymentRemoteApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public Page<CpPaymentRemoteRequest> pagingPaymentRemotePostForMemberSub(Integer page, CpPaymenrRemoteReqSearchData cpPaymenrRemoteReqSearchData) {
        return rest.call(HttpMethod.POST, "/payment-remote-requests/member-sub/search?page={page}", cpPaymenrRemoteReqSearchData, new TypeReference<Page<CpPaymentRemoteRequest>>() {}, page);
    }

    @Override
    public Page<CpPaymentRemoteRequest> pagingPaymentRemotePost(Integer page, CpPaymenrRemoteReqSearchData cpPaymenrRemoteReqSearchData) {
        return rest.call(HttpMethod.POST, "/payment-remote-requests/search?page={page}", cpPaymenrRemoteReqSearchData, new TypeReference<Page<CpPaymentRemoteRequest>>() {}, page);
    }

    @Override
    public CpPaymentRemoteRequest getPaymentRequest(String remotePostId) {
        // remotePostId fills the only path placeholder; the body is null.
        return rest.call(HttpMethod.GET, "/payment-remote-requests/{remotePostId}", null, CpPaymentRemoteRequest.class, remotePostId);
    }
}
