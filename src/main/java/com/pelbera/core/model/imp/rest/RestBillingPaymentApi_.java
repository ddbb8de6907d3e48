/*
 * Maps each billing payment operation to a RestClient call on /billing-payments. POST creates or
 * resends, a body-less PUT on a sub-path changes one contract's state, and reads return typed
 * objects decoded from JSON. Each call blocks, and an HTTP error surfaces as an exception rather
 * than as an AppResult.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.BillingPayment.data.RegularPaymentDetailData;
import com.pelbera.core.model.data.BillingPayment.data.RequestRpPayment;
import com.pelbera.core.model.data.BillingPayment.domain.RegularPaymentCont;
import com.pelbera.core.model.data.BillingPayment.domain.RegularPaymentContSearchData;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.result.AppResult;

import org.springframework.http.HttpMethod;

/**
 * RestBillingPaymentApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestBillingPaymentApi_ implements RestBillingPaymentApi {
    private final RestClient rest;

    public RestBillingPaymentApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public AppResult billingPaymentRequest(RequestRpPayment payment) {
        // The RequestRpPayment object is the JSON body; no path variables are passed.
        return rest.call(HttpMethod.POST, "/billing-payments", payment, AppResult.class);
    }

    @Override
    public Page<RegularPaymentCont> pagingBillingPayment(Integer page, RegularPaymentContSearchData searchData) {
        // searchData is the POST body and page the query value; the TypeReference keeps Page's
        // element type.
        return rest.call(HttpMethod.POST, "/billing-payments/search?page={page}", searchData, new TypeReference<Page<RegularPaymentCont>>() {}, page);
    }

    @Override
    public RegularPaymentDetailData detailBillingPayment(String regularPaymentContId) {
        return rest.call(HttpMethod.GET, "/billing-payments/{regularPaymentContId}", null, RegularPaymentDetailData.class, regularPaymentContId);
    }

    @Override
    public AppResult billingPaymentPause(String regularPaymentContId) {
        // Pause, unpause, cancel and release differ only in the last path segment; each sends a
        // PUT with no body, so the contract ID in the path is all the server gets.
        return rest.call(HttpMethod.PUT, "/billing-payments/{regularPaymentContId}/pause", null, AppResult.class, regularPaymentContId);
    }

    @Override
    public AppResult billingPaymentUnPause(String regularPaymentContId) {
        return rest.call(HttpMethod.PUT, "/billing-payments/{regularPaymentContId}/unpause", null, AppResult.class, regularPaymentContId);
    }

    @Override
    public AppResult billingPaymentCancel(String regularPaymentContId) {
        return rest.call(HttpMethod.PUT, "/billing-payments/{regularPaymentContId}/cancel", null, AppResult.class, regularPaymentContId);
    }

    @Override
    public AppResult billingPaymentRelease(String regularPaymentContId) {
        return rest.call(HttpMethod.PUT, "/billing-payments/{regularPaymentContId}/release", null, AppResult.class, regularPaymentContId);
    }

    @Override
    public AppResult billingPaymentChangePrice(String regularPaymentContId, long price) {
        // The price goes in the query string: contract "C7" and price 15000 give
        // /billing-payments/C7/price?price=15000.
        return rest.call(HttpMethod.PUT, "/billing-payments/{regularPaymentContId}/price?price={price}", null, AppResult.class, regularPaymentContId, price);
    }

    @Override
    public AppResult billingPaymentResend(String regularPaymentContId) {
        // Unlike the state changes, resend uses POST on its own sub-path.
        return rest.call(HttpMethod.POST, "/billing-payments/{regularPaymentContId}/resend", null, AppResult.class, regularPaymentContId);
    }
}
