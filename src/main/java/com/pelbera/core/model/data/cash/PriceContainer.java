/*
 * Splits an entered amount into a net offer, a VAT part and a total price according to the tax
 * type, and does in-place arithmetic on all four amounts. The two-argument constructor, setInput,
 * zero and init recalculate through calc. plus, minus and reverse change the fields directly
 * without recalculating. Mutators return this so calls can be chained.
 */
package com.pelbera.core.model.data.cash;

import app.res.strings.util.RoundingUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.types.TaxType;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
public class PriceContainer {

    public PriceContainer(long input, TaxType taxType) {
        this.input = input;
        this.taxType = taxType;
        this.calc();
    }

    /**
     * Copies each field as stored without calling calc, so even an inconsistent source is
     * reproduced exactly.
     */
    public PriceContainer(PriceContainer src) {
        this.input = src.input;
        this.offer = src.offer;
        this.vat = src.vat;
        this.price = src.price;
        this.taxType = src.taxType;
    }

    private long input;
    private long offer;
    private long vat;
    private long price;
    private TaxType taxType;

    /**
     * Sets TAX before zeroing, so a no-arg instance gains a tax type; zero alone keeps whatever
     * tax type is current.
     */
    public PriceContainer init() {
        taxType = TaxType.TAX;
        zero();
        return this;
    }

    public PriceContainer zero() {
        input = 0L;
        calc();
        return this;
    }

    /**
     * Negates every amount, for example input 1100 and price 1100 become -1100 and -1100. calc is
     * not called because it would reset every amount to zero for a negative input.
     */
    public PriceContainer reverse() {
        input = input * -1;
        price = price * -1;
        offer = offer * -1;
        vat = vat * -1;

        return this;
    }

    /**
     * Replaces the Lombok setter so that every input change recalculates the derived amounts.
     */
    public PriceContainer setInput(long i) {
        this.input = i;
        calc();
        return this;
    }

    public PriceContainer minus(long input, long price, long offer, long vat) {
        this.input -= input;
        this.price -= price;
        this.offer -= offer;
        this.vat -= vat;
        return this;
    }

    public PriceContainer plus(long input, long price, long offer, long vat) {
        this.input += input;
        this.price += price;
        this.offer += offer;
        this.vat += vat;
        return this;
    }

    public PriceContainer plus(PriceContainer other) {
        this.input += other.input;
        this.price += other.price;
        this.offer += other.offer;
        this.vat += other.vat;
        return this;
    }

    public PriceContainer minus(PriceContainer other) {
        this.input -= other.input;
        this.price -= other.price;
        this.offer -= other.offer;
        this.vat -= other.vat;
        return this;
    }

    /**
     * Any input of zero or less zeroes all three derived amounts. For a null or unhandled tax
     * type, offer and vat keep their old values and only price is recomputed. For example,
     * TAX_EXTRA with input 1005 gives offer 1005, vat round(100.5) = 101 and price 1106.
     */
    public void calc() {
        if (input > 0) {
            if (this.taxType == TaxType.TAX_FREE) {
                offer = input;
                vat = 0;
            } else if (this.taxType == TaxType.TAX_EXTRA) { // 부가세 10%
                offer = input;
                vat = Math.round(offer / 10D);
            } else if (this.taxType == TaxType.TAX) { // 부가세 포함
                vat = RoundingUtils.divideByEleven(input);
                offer = this.input - vat;
            }

            price = offer + vat;
        } else {
            offer = 0;
            vat = 0;
            price = 0;
        }
    }
}
