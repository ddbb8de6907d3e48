/*
 * Binds each RestPaymentApi method to one RestClient.call against either /payments or /escrows.
 * Reads are GETs whose only input is in the path or query. Creates use POST and updates use PUT on
 * the same /escrows path, with the escrow as the body. Searches and the daily total are POSTs so
 * the search data can ride in the body. The two paged searches read replies through a
 * TypeReference so the Page element type survives.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.data.PaymentDayTotalPriceData;
import com.pelbera.core.model.data.payment.data.PaymentTotalPriceData;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentEscrow;
import com.pelbera.core.model.data.payment.dto.PaymentDtoContDto;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.http.HttpMethod;

/**
 * RestPaymentApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestPaymentApi_ implements RestPaymentApi {
    private final RestClient rest;

    public RestPaymentApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public CpPaymentEscrow getEscrow(String paymentEscrowId) {
        return rest.call(HttpMethod.GET, "/escrows/{paymentEscrowId}", null, CpPaymentEscrow.class, paymentEscrowId);
    }

    @Override
    public CpPayment getPayment(String paymentId) {
        return rest.call(HttpMethod.GET, "/payments/{paymentId}", null, CpPayment.class, paymentId);
    }

    @Override
    public CpPayment getPaymentDelegate(String paymentId, String delegateMemberId) {
        // Arguments go in template order: paymentId fills {paymentId}, then delegateMemberId fills
        // {memberId}.
        return rest.call(HttpMethod.GET, "/payments/{paymentId}/delegates/{memberId}", null, CpPayment.class, paymentId, delegateMemberId);
    }

    @Override
    public PaymentDtoContDto getPaymentAmount(String paymentId, String status) {
        // Arguments follow placeholder order, so paymentId goes into the path and status into the
        // query; for example, P1 and X give /payments/P1/amount?status=X.
        return rest.call(HttpMethod.GET, "/payments/{paymentId}/amount?status={status}", null, PaymentDtoContDto.class, paymentId, status);
    }

    @Override
    public SeApiResult insertEscrow(CpPaymentEscrow paymentEscrow) {
        // insertEscrow and updateEscrow share /escrows and differ only in POST versus PUT.
        return rest.call(HttpMethod.POST, "/escrows", paymentEscrow, SeApiResult.class);
    }

    @Override
    public Page<CpPayment> pagingPayment(Integer page, CpPaymentSearchData searchData) {
        // The anonymous TypeReference keeps Page<CpPayment> at runtime. The page number goes into
        // the query and the filters into the body.
        return rest.call(HttpMethod.POST, "/payments/search?page={page}", searchData, new TypeReference<Page<CpPayment>>() {}, page);
    }

    @Override
    public Page<CpPayment> pagingPaymentFroMemberSub(Integer page, CpPaymentSearchData searchData) {
        return rest.call(HttpMethod.POST, "/payments/member-sub/search?page={page}", searchData, new TypeReference<Page<CpPayment>>() {}, page);
    }

    @Override
    public SeApiResult updateEscrow(CpPaymentEscrow paymentEscrow) {
        return rest.call(HttpMethod.PUT, "/escrows", paymentEscrow, SeApiResult.class);
    }

    @Override
    public PaymentTotalPriceData getPaymentTotalPrice() {
        return rest.call(HttpMethod.GET, "/payments/total-price", null, PaymentTotalPriceData.class);
    }

    @Override
    public PaymentDayTotalPriceData getPaymentDayTotalPrice(CpPaymentSearchData searchData) {
        // Uses POST rather than GET so the search data can be sent as the body.
        return rest.call(HttpMethod.POST, "/payments/day-total-price", searchData, PaymentDayTotalPriceData.class);
    }
}
