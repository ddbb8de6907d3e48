/*
 * Implements PaymentLinkSv by forwarding each call to the shared ApiCommonLogic.apiProcess. Each
 * call passes the PaymentLinkApi REST client, both handlers and a lambda that makes the one
 * request. The class holds no state of its own beyond the two injected collaborators. Five methods
 * are marked @Background and are run off the calling thread by the PaymentLinkSvlmp_ subclass.
 * paymentLinkGet and pagingPaymentLink carry no such mark and run where they are called.
 */
package com.pelbera.payAppLite.model.data.imp;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.search.CpPaymentLinkSearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.PaymentLinkSv;
import com.pelbera.payAppLite.model.data.imp.rest.PaymentLinkApi;
import com.pelbera.payAppLite.model.data.system.CpPaymentLink;
import com.pelbera.payAppLite.model.data.system.RegistCpPaymentLink;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.rest.spring.annotations.RestService;

@EBean
public class PaymentLinkSvlmp implements PaymentLinkSv {

    /**
     * Neither field is set in this class; PaymentLinkSvlmp_ fills both in init_, and every method
     * below fails if they are still null.
     */
    @Bean(ApiCommonLogic.class)
    ApiCommonLogic apiCommonLogic;
    @RestService
    PaymentLinkApi paymentLinkApi;

    @Override
    public void paymentLinkGet(Context c, String id, ResultHandler<CpPaymentLink> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess( c, true, paymentLinkApi, resultHandler, errorHandler, (PaymentLinkApi api) -> {
            // The lambda reads the paymentLinkApi field, which is the same object handed to
            // apiProcess as its api argument.
            return paymentLinkApi.paymentLinkGet(id);
        });
    }

    @Background
    @Override
    public void deleteGoodsImg(Context c, String id, int seqNo, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess( c, true, paymentLinkApi, resultHandler, errorHandler, (PaymentLinkApi api) -> {
            // seqNo picks which goods image of the link named by id is removed.
            return paymentLinkApi.deleteGoodsImg(id, seqNo);
        });
    }

    @Background
    @Override
    public void memberLeaveRegist(Context c, RegistCpPaymentLink registCpPaymentLink, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess( c, true, paymentLinkApi, resultHandler, errorHandler, (PaymentLinkApi api) -> {
            // Creates a link through paymentLinkInsert; no key is sent, unlike paymentLinkPut.
            return paymentLinkApi.paymentLinkInsert(registCpPaymentLink);
        });
    }

    @Background
    @Override
    public void paymentLinkDelete(Context c, String linkUniqueKey, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess( c, true, paymentLinkApi, resultHandler, errorHandler, (PaymentLinkApi api) -> {
            return paymentLinkApi.paymentLinkDelete(linkUniqueKey);
        });
    }

    @Background
    @Override
    public void paymentLinkPut(Context c, String linkUniqueKey, RegistCpPaymentLink registCpPaymentLink, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess( c, true, paymentLinkApi, resultHandler, errorHandler, (PaymentLinkApi api) -> {
            // Sends the key and the full RegistCpPaymentLink body together.
            return paymentLinkApi.paymentLinkPut(linkUniqueKey, registCpPaymentLink);
        });
    }

    @Background
    @Override
    public void paymentLinkSendSms(Context c, String linkUniqueKey, String phoneNumber, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess( c, true, paymentLinkApi, resultHandler, errorHandler, (PaymentLinkApi api) -> {
            return paymentLinkApi.paymentLinkSendSms(linkUniqueKey, phoneNumber);
        });
    }

    /**
     * Like paymentLinkGet, this runs on the calling thread.
     */
    @Override
    public void pagingPaymentLink(Context c, Integer page, CpPaymentLinkSearchData searchData, ResultHandler<Page<CpPaymentLink>> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess( c, true, paymentLinkApi, resultHandler, errorHandler, (PaymentLinkApi api) -> {
            return paymentLinkApi.pagingPaymentLink(page, searchData);
        });
    }
}
