/*
 * Declares the payment-link operations: fetch one, page through a filtered list, create, update,
 * delete, remove one goods image by sequence number, and send a link by SMS. Every call returns
 * void and delivers its result or error through the two handlers passed in. Links are addressed by
 * an id or a linkUniqueKey string.
 */
package com.pelbera.payAppLite.model;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.search.CpPaymentLinkSearchData;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.data.system.CpPaymentLink;
import com.pelbera.payAppLite.model.data.system.RegistCpPaymentLink;

public interface PaymentLinkSv {

    public void paymentLinkGet(Context c, String id, ResultHandler<CpPaymentLink> resultHandler, RestfulErrorHandler errorHandler);

    public void deleteGoodsImg(Context c, String id, int seqNo, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * Takes a RegistCpPaymentLink with no key; PaymentLinkSvlmp sends it to paymentLinkInsert,
     * while paymentLinkPut sends the same type against an existing linkUniqueKey.
     */
    public void memberLeaveRegist(Context c, RegistCpPaymentLink registCpPaymentLink, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    public void paymentLinkDelete(Context c, String linkUniqueKey, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    public void paymentLinkPut(Context c, String linkUniqueKey, RegistCpPaymentLink registCpPaymentLink, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    public void paymentLinkSendSms(Context c, String linkUniqueKey, String phoneNumber, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * page is boxed and sent with the search filter; matches arrive as a Page of CpPaymentLink.
     */
    public void pagingPaymentLink(Context c, Integer page, CpPaymentLinkSearchData searchData, ResultHandler<Page<CpPaymentLink>> resultHandler, RestfulErrorHandler errorHandler);

}
