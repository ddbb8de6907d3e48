/*
 * Binds each payment link method to one RestClient.call on /payment-links, reusing the core
 * RestClient from another package. Reads, deletes and SMS sending put all input in the path or
 * query. Insert and update send the RegistCpPaymentLink as the body, and search sends its filters
 * with the page in the query. Placeholder names vary between methods, and the trailing arguments
 * are listed in the order the placeholders appear.
 */
package com.pelbera.payAppLite.model.data.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.search.CpPaymentLinkSearchData;
import com.pelbera.core.model.imp.rest.RestClient;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.data.system.CpPaymentLink;
import com.pelbera.payAppLite.model.data.system.RegistCpPaymentLink;

import org.springframework.http.HttpMethod;

/**
 * PaymentLinkApi on a RestClient, which sends the stored login token with each request.
 */
public final class PaymentLinkApi_ implements PaymentLinkApi {
    private final RestClient rest;

    public PaymentLinkApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public CpPaymentLink paymentLinkGet(String id) {
        return rest.call(HttpMethod.GET, "/payment-links/{paymentLinkId}", null, CpPaymentLink.class, id);
    }

    @Override
    public SeApiResult deleteGoodsImg(String id, int seqNo) {
        // id fills the link placeholder and seqNo the image index, with the int boxed to pass
        // through the varargs; id L1 and seqNo 2 give /payment-links/L1/images/2.
        return rest.call(HttpMethod.DELETE, "/payment-links/{paymentLinkId}/images/{index}", null, SeApiResult.class, id, seqNo);
    }

    @Override
    public SeApiResult paymentLinkInsert(RegistCpPaymentLink registCpPaymentLink) {
        return rest.call(HttpMethod.POST, "/payment-links", registCpPaymentLink, SeApiResult.class);
    }

    @Override
    public SeApiResult paymentLinkDelete(String linkUniqueKey) {
        return rest.call(HttpMethod.DELETE, "/payment-links/{paymentLinkId}", null, SeApiResult.class, linkUniqueKey);
    }

    @Override
    public SeApiResult paymentLinkPut(String linkUniqueKey, RegistCpPaymentLink registCpPaymentLink) {
        return rest.call(HttpMethod.PUT, "/payment-links/{paymentLinkID}", registCpPaymentLink, SeApiResult.class, linkUniqueKey);
    }

    @Override
    public SeApiResult paymentLinkSendSms(String linkUniqueKey, String phoneNumber) {
        // POST with a null body: linkUniqueKey fills the path and phoneNumber the mobile query
        // parameter.
        return rest.call(HttpMethod.POST, "/payment-links/{paymentLinkId}/sms?mobile={mobile}", null, SeApiResult.class, linkUniqueKey, phoneNumber);
    }

    @Override
    public Page<CpPaymentLink> pagingPaymentLink(Integer page, CpPaymentLinkSearchData searchData) {
        return rest.call(HttpMethod.POST, "/payment-links/search?page={page}", searchData, new TypeReference<Page<CpPaymentLink>>() {}, page);
    }
}
