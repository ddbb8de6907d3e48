/*
 * Holds a reduced view of a payment adjustment (its state, price and actual adjustment date), read
 * from a PaymentAdjust, with Jackson skipping unknown JSON properties.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.PaymentAdjustState;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SimplePaymentAdjust2 {
    private PaymentAdjustState adjustState;
    private long adjustPrice;
    private Date realAdjustDate;
    /**
     * Takes the three values through the adjust's getters, so a null argument throws
     * NullPointerException.
     */
    public SimplePaymentAdjust2(PaymentAdjust adjust2)
    {
        this.adjustPrice = adjust2.getAdjustPrice();
        this.realAdjustDate = adjust2.getRealAdjustDate();
        this.adjustState = adjust2.getAdjustState();
    }
}
