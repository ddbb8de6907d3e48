/*
 * Settlement states READY, COMPLETE and HOLD, with NONE returned by safeValueOf for any name it
 * doesn't recognise.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PaymentAdjustState {

    READY,
    COMPLETE,
    HOLD,
    NONE;

    @JsonCreator
    public static PaymentAdjustState safeValueOf(String value){
        try {
            // Even a trailing space, as in "READY ", misses every constant and yields NONE.
            return PaymentAdjustState.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }

}
