/*
 * Declares reseller views: one member's container, and paged searches of payments and remote
 * payment requests.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;

/**
 * REST calls of the Reseller endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestResellerApi {
    /**
     * The implementation reads it with a GET on /reseller/members/{memberID}/container.
     */
    CpMemberContainer getMemberContainer(String memberID);
    /**
     * Takes the same search data as RestPaymentApi.pagingPayment but goes to the /reseller path.
     */
    Page<CpPayment> pagingPayment(Integer page, CpPaymentSearchData searchData);
    Page<CpPaymentRemoteRequest> pagingPaymentRemotePost(Integer page, CpPaymenrRemoteReqSearchData searchData);
}
