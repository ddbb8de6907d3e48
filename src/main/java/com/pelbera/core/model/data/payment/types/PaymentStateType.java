package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PaymentStateType {

    /**
     * REQUEST and PAYMENT are the only stages here, so any other name read through safeValueOf
     * becomes NONE.
     */
    REQUEST, PAYMENT, NONE;

    @JsonCreator
    public static PaymentStateType safeValueOf(String value) {
        try {
            return PaymentStateType.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }
}
