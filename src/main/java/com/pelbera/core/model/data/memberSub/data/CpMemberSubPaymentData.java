/*
 * Pairs a sub-account record with a payment count and total price, with setters that return this
 * so all three values can be set in one chained expression.
 */
package com.pelbera.core.model.data.memberSub.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpMemberSubPaymentData {
    CpMemberSub cpMemberSub;
    int paymentCnt;
    /**
     * Unlike paymentCnt, which defaults to 0, this boxed total stays null until it is set.
     */
    Long totalPrice;

    /**
     * Lombok does not generate a setter with the same name as one written here, so these chaining
     * versions replace its void setters, e.g. setPaymentCnt(3).setTotalPrice(9000L).
     */
    public CpMemberSubPaymentData setCpMemberSub(CpMemberSub cpMemberSub) {
        this.cpMemberSub = cpMemberSub;
        return this;
    }

    public CpMemberSubPaymentData setPaymentCnt(int paymentCnt) {
        this.paymentCnt = paymentCnt;
        return this;
    }

    public CpMemberSubPaymentData setTotalPrice(Long totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }
}
