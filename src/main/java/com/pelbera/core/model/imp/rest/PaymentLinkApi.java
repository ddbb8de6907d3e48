/*
 * Contract for payment-link REST operations: create, read, update, delete, page through and send
 * by SMS, plus removal of one goods image. Writes answer with SeApiResult. A read returns
 * CpPaymentLink, or CpPaymentLink2 for the UdPay variant, and paging returns a Page of links.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.data.RegistCpPaymentLink;
import com.pelbera.core.model.data.search.CpPaymentLinkSearchData;
import com.pelbera.core.model.data.system.CpPaymentLink;
import com.pelbera.core.model.data.system.CpPaymentLink2;
import com.pelbera.core.model.result.SeApiResult;

/**
 * REST calls of the PaymentLink endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface PaymentLinkApi {
    /**
     * index selects which of the link's goods images is removed.
     */
    SeApiResult deleteGoodsImg(String paymentLinkId, int index);
    SeApiResult paymentLinkInsert(RegistCpPaymentLink link);
    Page<CpPaymentLink> pagingPaymentLink(Integer page, CpPaymentLinkSearchData searchData);
    SeApiResult paymentLinkDelete(String paymentLinkId);
    CpPaymentLink paymentLinkGet(String paymentLinkId);
    /**
     * Same id as paymentLinkGet, returned in the CpPaymentLink2 shape.
     */
    CpPaymentLink2 paymentLinkGetUdPay(String paymentLinkId);
    SeApiResult paymentLinkPut(String paymentLinkID, RegistCpPaymentLink registCpPaymentLink);
    /**
     * mobile is the number the link is sent to.
     */
    SeApiResult paymentLinkSendSms(String paymentLinkId, String mobile);
}
