/*
 * Reads remote payment requests, either one by csKey or in pages; both paging methods share the
 * page number, search data and result types, so the name alone decides which listing is fetched.
 */
package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

public interface PaymentRemoteSv {
    void getPaymentRequest(Context context, String csKey, ResultHandler<CpPaymentRemoteRequest> resultHandler, RestfulErrorHandler errorHandler);
    void pagingPaymentRemotePost(Context context, Integer pageNum, CpPaymenrRemoteReqSearchData searchData, ResultHandler<Page<CpPaymentRemoteRequest>> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Has the same parameters as pagingPaymentRemotePost; only the name marks it as the MemberSub
     * listing.
     */
    void pagingPaymentRemotePostForMemberSub(Context context, Integer pageNum, CpPaymenrRemoteReqSearchData searchData, ResultHandler<Page<CpPaymentRemoteRequest>> resultHandler, RestfulErrorHandler errorHandler);
}
