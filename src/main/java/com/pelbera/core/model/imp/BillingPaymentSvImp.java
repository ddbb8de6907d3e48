/*
 * Forwards regular-payment contract requests to RestBillingPaymentApi: submitting a request,
 * paging, detail lookup, and per-contract actions keyed by regularPaymentContId. Every method
 * builds a lambda that makes one REST call. It passes that lambda, along with the caller's context
 * and handlers, to ApiCommonLogic.apiProcess. The methods return nothing, so outcomes reach the
 * caller only through the ResultHandler or the RestfulErrorHandler. The fields are package-private
 * and must be assigned before use, as BillingPaymentSvImp_ does in init_.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.BillingPaymentSv;
import com.pelbera.core.model.data.BillingPayment.data.RegularPaymentDetailData;
import com.pelbera.core.model.data.BillingPayment.data.RequestRpPayment;
import com.pelbera.core.model.data.BillingPayment.domain.RegularPaymentCont;
import com.pelbera.core.model.data.BillingPayment.domain.RegularPaymentContSearchData;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestBillingPaymentApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;

public class BillingPaymentSvImp implements BillingPaymentSv {
    /**
     * Shared request runner, assigned by BillingPaymentSvImp_.init_. It must be set before any
     * method here is called.
     */
    ApiCommonLogic apiCommonLogic;

    /**
     * REST client. The same object is passed to apiProcess as the api and is also called inside
     * each lambda.
     */
    RestBillingPaymentApi restBillingPaymentApi;

    @Override
    public void billingPaymentRequest(Context context, RequestRpPayment payment, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler) {
        // The lambda ignores its api parameter and reads the field instead. Both are the same
        // object, because the field is what gets passed in.
        apiCommonLogic.apiProcess(context, true, restBillingPaymentApi, resultHandler, errorHandler, api -> {
            return restBillingPaymentApi.billingPaymentRequest(payment);
        });
    }

    @Override
    public void pagingBillingPayment(Context context, Integer page, RegularPaymentContSearchData searchData, ResultHandler<Page<RegularPaymentCont>> resultHandler, RestfulErrorHandler errorHandler) {
        // page and searchData go through unchanged; nothing here checks them for null or range.
        apiCommonLogic.apiProcess(context, true, restBillingPaymentApi, resultHandler, errorHandler, api -> {
            return restBillingPaymentApi.pagingBillingPayment(page, searchData);
        });
    }

    @Override
    public void detailBillingPayment(Context context, String regularPaymentContId, ResultHandler<RegularPaymentDetailData> resultHandler, RestfulErrorHandler errorHandler) {
        // The detail call is typed for RegularPaymentDetailData, while the per-contract action
        // methods report an AppResult.
        apiCommonLogic.apiProcess(context, true, restBillingPaymentApi, resultHandler, errorHandler, api -> {
            return restBillingPaymentApi.detailBillingPayment(regularPaymentContId);
        });
    }

    @Override
    public void billingPaymentPause(Context context, String regularPaymentContId, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler) {
        // Pause, unpause, cancel, release and resend all share this shape: one contract id goes
        // in, and resultHandler is typed for an AppResult.
        apiCommonLogic.apiProcess(context, true, restBillingPaymentApi, resultHandler, errorHandler, api -> {
            return restBillingPaymentApi.billingPaymentPause(regularPaymentContId);
        });
    }

    @Override
    public void billingPaymentUnPause(Context context, String regularPaymentContId, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restBillingPaymentApi, resultHandler, errorHandler, api -> {
            return restBillingPaymentApi.billingPaymentUnPause(regularPaymentContId);
        });
    }

    @Override
    public void billingPaymentCancel(Context context, String regularPaymentContId, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restBillingPaymentApi, resultHandler, errorHandler, api -> {
            return restBillingPaymentApi.billingPaymentCancel(regularPaymentContId);
        });
    }

    @Override
    public void billingPaymentRelease(Context context, String regularPaymentContId, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restBillingPaymentApi, resultHandler, errorHandler, api -> {
            return restBillingPaymentApi.billingPaymentRelease(regularPaymentContId);
        });
    }

    @Override
    public void billingPaymentChangePrice(Context context, String regularPaymentContId, long price, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler) {
        // price is passed as is. No sign or bound check happens here, so a value of 0 or -500
        // reaches the REST call unchanged.
        apiCommonLogic.apiProcess(context, true, restBillingPaymentApi, resultHandler, errorHandler, api -> {
            return restBillingPaymentApi.billingPaymentChangePrice(regularPaymentContId, price);
        });
    }

    @Override
    public void billingPaymentResend(Context context, String regularPaymentContId, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restBillingPaymentApi, resultHandler, errorHandler, api -> {
            // Like the other actions, the contract id is forwarded without a null or empty check.
            return restBillingPaymentApi.billingPaymentResend(regularPaymentContId);
        });
    }
}
