package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.BillingPayment.data.RegularPaymentDetailData;
import com.pelbera.core.model.data.BillingPayment.data.RequestRpPayment;
import com.pelbera.core.model.data.BillingPayment.domain.RegularPaymentCont;
import com.pelbera.core.model.data.BillingPayment.domain.RegularPaymentContSearchData;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;

/**
 * Regular (recurring) payment service. State-changing calls return only an AppResult, so callers
 * re-fetch detail when they need the updated contract.
 */
public interface BillingPaymentSv {

    /**
     * 정기결제 요청
     * @param context
     * @param data request data
     * @param resultHandler
     * @param errorHandler
     */
    void billingPaymentRequest(Context context, RequestRpPayment data, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 정기결제 리스트 페이징
     * @param context
     * @param pageNum
     * @param searchData search data
     * @param resultHandler
     * @param errorHandler
     */
    void pagingBillingPayment(Context context, Integer pageNum, RegularPaymentContSearchData searchData, ResultHandler<Page<RegularPaymentCont>> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 정기결제 해지
     * @param context
     * @param id id
     * @param resultHandler
     * @param errorHandler
     */
    void billingPaymentCancel(Context context, String id, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 정기결제 상세 가져오기
     * @param context
     * @param id id
     * @param resultHandler
     * @param errorHandler
     */
    void detailBillingPayment(Context context, String id, ResultHandler<RegularPaymentDetailData> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 정기결제 금액 변경
     * @param context
     * @param id id
     * @param amount amount
     * @param resultHandler
     * @param errorHandler
     */
    void billingPaymentChangePrice(Context context, String id, long amount, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 정기결제 재발송
     * @param context
     * @param id id
     * @param resultHandler
     * @param errorHandler
     */
    void billingPaymentResend(Context context, String id, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 정기결제 release 요청
     * @param context
     * @param id id
     * @param resultHandler
     * @param errorHandler
     */
    void billingPaymentRelease(Context context, String id, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 정기결제 일시정지
     * @param context
     * @param id id
     * @param resultHandler
     * @param errorHandler
     */
    void billingPaymentPause(Context context, String id, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 정기결제 일시정지 해제 (pause -> unpause)
     * @param context
     * @param id id
     * @param resultHandler
     * @param errorHandler
     */
    void billingPaymentUnPause(Context context, String id, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler);
}
