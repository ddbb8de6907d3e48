/*
 * Turns each payment link operation into one blocking HTTP call through a RestClient. The method
 * picks the verb and path template, and its ID and other arguments fill the {…} placeholders in
 * order. An optional object travels as the JSON body, and the JSON answer is decoded into the
 * declared return type, or null when the body is empty.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.data.RegistCpPaymentLink;
import com.pelbera.core.model.data.search.CpPaymentLinkSearchData;
import com.pelbera.core.model.data.system.CpPaymentLink;
import com.pelbera.core.model.data.system.CpPaymentLink2;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.http.HttpMethod;

/**
 * PaymentLinkApi on a RestClient, which sends the stored login token with each request.
 */
public final class PaymentLinkApi_ implements PaymentLinkApi {
    /**
     * Built per instance, so every PaymentLinkApi_ has its own RestTemplate and header map.
     */
    private final RestClient rest;

    public PaymentLinkApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public SeApiResult deleteGoodsImg(String paymentLinkId, int index) {
        // Variables fill placeholders by position: paymentLinkId "A1" and index 2 give
        // /payment-links/A1/images/2.
        return rest.call(HttpMethod.DELETE, "/payment-links/{paymentLinkId}/images/{index}", null, SeApiResult.class, paymentLinkId, index);
    }

    @Override
    public SeApiResult paymentLinkInsert(RegistCpPaymentLink link) {
        return rest.call(HttpMethod.POST, "/payment-links", link, SeApiResult.class);
    }

    @Override
    public Page<CpPaymentLink> pagingPaymentLink(Integer page, CpPaymentLinkSearchData searchData) {
        // A TypeReference is needed because a Class literal cannot carry Page's element type; page
        // 3 gives /payment-links/search?page=3, with searchData as the body.
        return rest.call(HttpMethod.POST, "/payment-links/search?page={page}", searchData, new TypeReference<Page<CpPaymentLink>>() {}, page);
    }

    @Override
    public SeApiResult paymentLinkDelete(String paymentLinkId) {
        return rest.call(HttpMethod.DELETE, "/payment-links/{paymentLinkId}", null, SeApiResult.class, paymentLinkId);
    }

    @Override
    public CpPaymentLink paymentLinkGet(String paymentLinkId) {
        return rest.call(HttpMethod.GET, "/payment-links/{paymentLinkId}", null, CpPaymentLink.class, paymentLinkId);
    }

    @Override
    public CpPaymentLink2 paymentLinkGetUdPay(String paymentLinkId) {
        return rest.call(HttpMethod.GET, "/payment-links/{paymentLinkId}/udpay", null, CpPaymentLink2.class, paymentLinkId);
    }

    @Override
    public SeApiResult paymentLinkPut(String paymentLinkID, RegistCpPaymentLink registCpPaymentLink) {
        return rest.call(HttpMethod.PUT, "/payment-links/{paymentLinkID}", registCpPaymentLink, SeApiResult.class, paymentLinkID);
    }

    @Override
    public SeApiResult paymentLinkSendSms(String paymentLinkId, String mobile) {
        // The number goes in the query string, so this POST carries no body.
        return rest.call(HttpMethod.POST, "/payment-links/{paymentLinkId}/sms?mobile={mobile}", null, SeApiResult.class, paymentLinkId, mobile);
    }
}
