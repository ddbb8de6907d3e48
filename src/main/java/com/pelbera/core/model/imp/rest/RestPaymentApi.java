/*
 * Declares payment lookups, escrow create, read and update, paged payment searches and price
 * totals.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.data.PaymentDayTotalPriceData;
import com.pelbera.core.model.data.payment.data.PaymentTotalPriceData;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentEscrow;
import com.pelbera.core.model.data.payment.dto.PaymentDtoContDto;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.result.SeApiResult;

/**
 * REST calls of the Payment endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestPaymentApi {
    CpPaymentEscrow getEscrow(String paymentEscrowId);
    CpPayment getPayment(String paymentId);
    /**
     * The implementation reads /payments/{paymentId}/delegates/{memberId}, with delegateMemberId
     * filling the second placeholder.
     */
    CpPayment getPaymentDelegate(String paymentId, String delegateMemberId);
    /**
     * status travels as a query parameter, so the call is a GET with no body.
     */
    PaymentDtoContDto getPaymentAmount(String paymentId, String status);
    SeApiResult insertEscrow(CpPaymentEscrow paymentEscrow);
    Page<CpPayment> pagingPayment(Integer page, CpPaymentSearchData searchData);
    /**
     * Same request shape as pagingPayment, but under /payments/member-sub/search.
     */
    Page<CpPayment> pagingPaymentFroMemberSub(Integer page, CpPaymentSearchData searchData);
    SeApiResult updateEscrow(CpPaymentEscrow paymentEscrow);
    /**
     * Takes no input; the implementation sends a bare GET to /payments/total-price.
     */
    PaymentTotalPriceData getPaymentTotalPrice();
    PaymentDayTotalPriceData getPaymentDayTotalPrice(CpPaymentSearchData searchData);
}
