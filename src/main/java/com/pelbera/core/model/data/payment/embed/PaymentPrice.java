/*
 * Splits a payment amount into total, taxable, tax-free and SC parts, with constructors that fill
 * in common splits.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.RequiredArgsConstructor;

/**
 * With no final fields, the required-args constructor takes no arguments and leaves every amount
 * at 0.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@RequiredArgsConstructor
public class PaymentPrice {
    private long totalPrice;
    private long taxPrice;
    private long taxFreePrice;  // 면세가액
    protected long scPrice;// SC

    /**
     * Treats the whole price as taxable: 1000 gives total 1000, tax 1000, tax-free 0, SC 0.
     */
    public PaymentPrice(long price) {
        this.totalPrice = price;
        this.taxPrice = this.totalPrice;
        this.taxFreePrice = 0L;
        this.scPrice = 0L;
    }

    /**
     * scPrice is not set here, so it stays at 0.
     */
    public PaymentPrice(long totalPrice, long taxPrice, long taxFreePrice) {
        this.totalPrice = totalPrice;
        this.taxPrice = taxPrice;
        this.taxFreePrice = taxFreePrice;
    }
}
