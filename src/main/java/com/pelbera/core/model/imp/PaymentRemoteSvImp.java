/*
 * Routes the three remote payment request queries through ApiCommonLogic.apiProcess. Each call
 * passes the same true flag, the RestPaymentRemoteApi client, the caller's handlers and a lambda
 * for the matching endpoint. The two fields are null until the PaymentRemoteSvImp_ subclass
 * assigns them in init_, so a usable instance comes from PaymentRemoteSvImp_.getInstance_.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.PaymentRemoteSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestPaymentRemoteApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

public class PaymentRemoteSvImp  implements PaymentRemoteSv{
    RestPaymentRemoteApi restPaymentRemoteApi;

    ApiCommonLogic apiCommonLogic;
    @Override
    public void pagingPaymentRemotePostForMemberSub(Context context, Integer page, CpPaymenrRemoteReqSearchData cpPaymenrRemoteReqSearchData, ResultHandler<Page<CpPaymentRemoteRequest>> resultHandler, RestfulErrorHandler errorHandler) {
        // Uses the same search data type as pagingPaymentRemotePost; only the endpoint called
        // differs.
        apiCommonLogic.apiProcess(context, true, restPaymentRemoteApi, resultHandler, errorHandler, api -> restPaymentRemoteApi.pagingPaymentRemotePostForMemberSub(page,cpPaymenrRemoteReqSearchData));

    }

    @Override
    public void pagingPaymentRemotePost(Context context, Integer page, CpPaymenrRemoteReqSearchData cpPaymenrRemoteReqSearchData, ResultHandler<Page<CpPaymentRemoteRequest>> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restPaymentRemoteApi, resultHandler, errorHandler, api -> restPaymentRemoteApi.pagingPaymentRemotePost(page,cpPaymenrRemoteReqSearchData));

    }

    @Override
    public void getPaymentRequest(Context context, String remotePostId, ResultHandler<CpPaymentRemoteRequest> resultHandler, RestfulErrorHandler errorHandler) {
        // remotePostId is passed straight to the client with no null or empty check here.
        apiCommonLogic.apiProcess(context, true, restPaymentRemoteApi, resultHandler, errorHandler, api -> restPaymentRemoteApi.getPaymentRequest(remotePostId));

    }
}
