/*
 * Forwards each payment-link operation to the shared ApiCommonLogic.apiProcess helper. Every call
 * passes the same true flag, the PaymentLinkApi client, the caller's result and error handlers,
 * and a lambda that issues the one matching PaymentLinkApi request. Both fields start null here
 * and are assigned only by the PaymentLinkSvlmp_ subclass in its init_ step, so a working instance
 * comes from PaymentLinkSvlmp_.getInstance_. Creating a plain new PaymentLinkSvlmp would throw
 * NullPointerException on the first call. Every method returns void, so results and failures reach
 * the caller only through the handlers.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.data.RegistCpPaymentLink;
import com.pelbera.core.model.data.search.CpPaymentLinkSearchData;
import com.pelbera.core.model.data.system.CpPaymentLink;
import com.pelbera.core.model.data.system.CpPaymentLink2;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.PaymentLinkApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.core.model.types.PaymentLinkSv;

public class PaymentLinkSvlmp implements PaymentLinkSv{

    /**
     * REST client that issues each request. It is package-private so the subclass can assign it,
     * and the lambdas read it when apiProcess runs them, not when the service method is entered.
     */
    PaymentLinkApi paymentLinkApi;
    /**
     * Shared request runner that receives the client, the handlers and the request lambda; it is
     * assigned in the subclass's init_.
     */
    ApiCommonLogic apiCommonLogic;

    @Override
    public void deleteGoodsImg(Context context, String paymentLinkId, int index, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // The lambda ignores its api argument and calls the paymentLinkApi field directly; the
        // index goes through with no range check here.
        apiCommonLogic.apiProcess(context, true, paymentLinkApi, resultHandler, errorHandler, api -> paymentLinkApi.deleteGoodsImg(paymentLinkId, index));
    }

    @Override
    public void memberLeaveRegist(Context context,RegistCpPaymentLink link, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // Sends the link data through paymentLinkInsert, using the same RegistCpPaymentLink
        // payload type that paymentLinkPut uses.
        apiCommonLogic.apiProcess(context, true, paymentLinkApi, resultHandler, errorHandler, api -> paymentLinkApi.paymentLinkInsert(link));
    }

    @Override
    public void pagingPaymentLink(Context context,Integer page, CpPaymentLinkSearchData searchData, ResultHandler<Page<CpPaymentLink>> resultHandler, RestfulErrorHandler errorHandler) {
        // page is a boxed Integer passed as is, so a null page reaches the API call unchanged.
        apiCommonLogic.apiProcess(context, true, paymentLinkApi, resultHandler, errorHandler, api -> paymentLinkApi.pagingPaymentLink(page,searchData));
    }

    @Override
    public void paymentLinkDelete(Context context,String paymentLinkId, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, paymentLinkApi, resultHandler, errorHandler, api -> paymentLinkApi.paymentLinkDelete(paymentLinkId));
    }

    @Override
    public void paymentLinkGet(Context context,String paymentLinkId, ResultHandler<CpPaymentLink> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, paymentLinkApi, resultHandler, errorHandler, api -> paymentLinkApi.paymentLinkGet(paymentLinkId));
    }

    @Override
    public void paymentLinkGetUdPay(Context context,String paymentLinkId, ResultHandler<CpPaymentLink2> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, paymentLinkApi, resultHandler, errorHandler, api -> paymentLinkApi.paymentLinkGetUdPay(paymentLinkId));
    }

    @Override
    public void paymentLinkPut(Context context,String paymentLinkID, com.pelbera.core.model.data.member.data.RegistCpPaymentLink registCpPaymentLink, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, paymentLinkApi, resultHandler, errorHandler, api -> paymentLinkApi.paymentLinkPut(paymentLinkID,registCpPaymentLink));
    }

    @Override
    public void paymentLinkSendSms(Context context,String paymentLinkId,String mobile, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, paymentLinkApi, resultHandler, errorHandler, api -> paymentLinkApi.paymentLinkSendSms(paymentLinkId,mobile));
    }
}
