/*
 * Both methods hand ApiCommonLogic.apiProcess the same shape of call: the indicator flag is always
 * true, the REST client is the api, and a lambda makes one request with the page and search data.
 * Threading, the indicator, and the delivery of results or errors therefore all come from
 * apiProcess. Nothing is returned directly; callers get data only through the handlers.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestResellerApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.types.ResellerPaymentSv;

/**
 * Payments of the stores under a reseller, through the reseller's payment and remote-request
 * search endpoints (the server answers for the signed-in reseller). The fields stay null until
 * ResellerPaymentSvImp_.init_ sets them.
 */
public class ResellerPaymentSvImp implements ResellerPaymentSv {
    /**
     * Assigned by the subclass; a call before then throws NullPointerException.
     */
    RestResellerApi restResellerApi;

    ApiCommonLogic apiCommonLogic;

    @Override
    public void pagingPayment(Context context, Integer page, CpPaymentSearchData cpPaymentSearchData, ResultHandler<Page<CpPayment>> resultHandler, RestfulErrorHandler errorHandler) {
        // The lambda ignores its api argument and uses the field, which is the same object passed
        // as api.
        apiCommonLogic.apiProcess(context, true, restResellerApi, resultHandler, errorHandler, api -> restResellerApi.pagingPayment(page, cpPaymentSearchData));
    }

    @Override
    public void pagingPaymentRemotePost(Context context, Integer page, CpPaymenrRemoteReqSearchData cpPaymenrRemoteReqSearchData, ResultHandler<Page<CpPaymentRemoteRequest>> resultHandler, RestfulErrorHandler errorHandler) {
        // Same pattern as pagingPayment, for the remote-request pages.
        apiCommonLogic.apiProcess(context, true, restResellerApi, resultHandler, errorHandler, api -> restResellerApi.pagingPaymentRemotePost(page, cpPaymenrRemoteReqSearchData));
    }
}
