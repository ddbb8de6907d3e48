/*
 * Implements the payment service by handing each request to ApiCommonLogic.apiProcess. Every call
 * passes the same true flag, the RestPaymentApi client, the caller's handlers and a lambda naming
 * the endpoint to call. The methods cover single payment and escrow lookups, escrow insert and
 * update, two paging queries, an amount query by status and two price totals. restPaymentApi and
 * apiCommonLogic are null until the PaymentSvImp_ subclass assigns them in init_, so working
 * instances come from PaymentSvImp_.getInstance_.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.PaymentSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.data.PaymentDayTotalPriceData;
import com.pelbera.core.model.data.payment.data.PaymentTotalPriceData;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentEscrow;
import com.pelbera.core.model.data.payment.dto.PaymentDtoContDto;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestPaymentApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

public class PaymentSvImp implements PaymentSv{
    /**
     * Package-private so the subclass can assign it. The lambdas read it when apiProcess invokes
     * them, not when the service method starts.
     */
    RestPaymentApi restPaymentApi;

    ApiCommonLogic apiCommonLogic;
    @Override
    public void getEscrow(Context context, String paymentEscrowId, ResultHandler<CpPaymentEscrow> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context,true,restPaymentApi,resultHandler,errorHandler,api -> restPaymentApi.getEscrow(paymentEscrowId));


    }

    @Override
    public void getPayment(Context context, String paymentId, ResultHandler<CpPayment> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context,true,restPaymentApi,resultHandler,errorHandler,api -> restPaymentApi.getPayment(paymentId));

    }

    @Override
    public void getPaymentDelegate(Context context, String paymentId, String deliveryId, ResultHandler<CpPayment> resultHandler, RestfulErrorHandler errorHandler) {
        // Passes both ids together; the delivery id is the only difference from getPayment's
        // request.
        apiCommonLogic.apiProcess(context,true,restPaymentApi,resultHandler,errorHandler,api -> restPaymentApi.getPaymentDelegate(paymentId,deliveryId));

    }

    @Override
    public void getPaymentAmount(Context context, String paymentId, String status, ResultHandler<PaymentDtoContDto> resultHandler, RestfulErrorHandler errorHandler) {
        // status is forwarded as a free string, and the handler receives a PaymentDtoContDto
        // rather than a CpPayment.
        apiCommonLogic.apiProcess(context,true,restPaymentApi,resultHandler,errorHandler,api -> restPaymentApi.getPaymentAmount(paymentId,status));

    }

    @Override
    public void insertEscrow(Context context, CpPaymentEscrow paymentEscrow, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // insertEscrow and updateEscrow send the same CpPaymentEscrow type, and both report back
        // through an SeApiResult handler.
        apiCommonLogic.apiProcess(context,true,restPaymentApi,resultHandler,errorHandler,api -> restPaymentApi.insertEscrow(paymentEscrow));


    }

    @Override
    public void pagingPayment(Context context, Integer page, CpPaymentSearchData searchData, ResultHandler<Page<CpPayment>> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context,true,restPaymentApi,resultHandler,errorHandler,api -> restPaymentApi.pagingPayment(page,searchData));

    }

    @Override
    public void pagingPaymentFroMemberSub(Context context, Integer page, CpPaymentSearchData searchData, ResultHandler<Page<CpPayment>> resultHandler, RestfulErrorHandler errorHandler) {
        // Takes the same page and search arguments as pagingPayment; only the client method called
        // differs.
        apiCommonLogic.apiProcess(context,true,restPaymentApi,resultHandler,errorHandler,api -> restPaymentApi.pagingPaymentFroMemberSub(page,searchData));

    }

    @Override
    public void updateEscrow(Context context, CpPaymentEscrow paymentEscrow, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context,true,restPaymentApi,resultHandler,errorHandler,api -> restPaymentApi.updateEscrow(paymentEscrow));

    }

    @Override
    public void getPaymentTotalPrice(Context context, ResultHandler<PaymentTotalPriceData> resultHandler, RestfulErrorHandler errorHandler) {
        // The only call here that sends no request arguments beyond the context and handlers.
        apiCommonLogic.apiProcess(context,true,restPaymentApi,resultHandler,errorHandler,api -> restPaymentApi.getPaymentTotalPrice());

    }

    /**
     * Unlike getPaymentTotalPrice, this total is filtered by the same CpPaymentSearchData type
     * that is used for paging.
     */
    @Override
    public void getPaymentDayTotalPrice(Context context, CpPaymentSearchData searchData, ResultHandler<PaymentDayTotalPriceData> resultHandler, RestfulErrorHandler errorHandler) {        apiCommonLogic.apiProcess(context,true,restPaymentApi,resultHandler,errorHandler,api -> restPaymentApi.getPaymentDayTotalPrice(searchData));

    }
}
