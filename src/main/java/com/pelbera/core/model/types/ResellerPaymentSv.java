/*
 * Declares two paged payment queries, one over CpPayment records and one over
 * CpPaymentRemoteRequest records. Each takes an Android Context, a page number and a search
 * object. It hands the resulting Page to the ResultHandler, or a failure to the
 * RestfulErrorHandler.
 */
package com.pelbera.core.model.types;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

public interface ResellerPaymentSv {

    void pagingPayment(Context context, Integer page,
                       CpPaymentSearchData cpPaymentSearchData,
                       ResultHandler<Page<CpPayment>> resultHandler,
                       RestfulErrorHandler errorHandler);

    /**
     * Has the same callback shape as pagingPayment, but filters by CpPaymenrRemoteReqSearchData
     * and yields remote request entries.
     */
    void pagingPaymentRemotePost(Context context, Integer page,
                       CpPaymenrRemoteReqSearchData cpPaymenrRemoteReqSearchData,
                       ResultHandler<Page<CpPaymentRemoteRequest>> resultHandler,
                       RestfulErrorHandler errorHandler);
}
