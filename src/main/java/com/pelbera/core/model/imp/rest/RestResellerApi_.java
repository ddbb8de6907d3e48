/*
 * Binds reseller calls to RestClient.call under /reseller, mirroring the general payment and
 * remote request searches with the same body and reply types. Each search POSTs its search data,
 * puts page into the query and reads a Page through an anonymous TypeReference so the element type
 * is kept at runtime. The container lookup is a GET with a null body.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;

import org.springframework.http.HttpMethod;

/**
 * RestResellerApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestResellerApi_ implements RestResellerApi {
    private final RestClient rest;

    public RestResellerApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public CpMemberContainer getMemberContainer(String memberID) {
        return rest.call(HttpMethod.GET, "/reseller/members/{memberID}/container", null, CpMemberContainer.class, memberID);
    }

    @Override
    public Page<CpPayment> pagingPayment(Integer page, CpPaymentSearchData searchData) {
        return rest.call(HttpMethod.POST, "/reseller/payments/search?page={page}", searchData, new TypeReference<Page<CpPayment>>() {}, page);
    }

    @Override
    public Page<CpPaymentRemoteRequest> pagingPaymentRemotePost(Integer page, CpPaymenrRemoteReqSearchData searchData) {
        // Same shape as pagingPayment; only the path and element type differ.
        return rest.call(HttpMethod.POST, "/reseller/payment-remote-requests/search?page={page}", searchData, new TypeReference<Page<CpPaymentRemoteRequest>>() {}, page);
    }
}
