/*
 * Declares payment link reading, creating, updating, deleting, image removal, SMS sending and
 * paged search.
 */
package com.pelbera.payAppLite.model.data.imp.rest;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.search.CpPaymentLinkSearchData;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.data.system.CpPaymentLink;
import com.pelbera.payAppLite.model.data.system.RegistCpPaymentLink;

/**
 * REST calls of the PaymentLink endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface PaymentLinkApi {
    CpPaymentLink paymentLinkGet(String id);
    /**
     * Implemented as a DELETE on /payment-links/{paymentLinkId}/images/{index}, with seqNo filling
     * the index.
     */
    SeApiResult deleteGoodsImg(String id, int seqNo);
    SeApiResult paymentLinkInsert(RegistCpPaymentLink registCpPaymentLink);
    SeApiResult paymentLinkDelete(String linkUniqueKey);
    SeApiResult paymentLinkPut(String linkUniqueKey, RegistCpPaymentLink registCpPaymentLink);
    /**
     * The implementation puts phoneNumber in the query as mobile and sends no body.
     */
    SeApiResult paymentLinkSendSms(String linkUniqueKey, String phoneNumber);
    Page<CpPaymentLink> pagingPaymentLink(Integer page, CpPaymentLinkSearchData searchData);
}
