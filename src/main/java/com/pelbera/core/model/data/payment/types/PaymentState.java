/*
 * Final outcome of a payment, complete or cancelled, where each constant holds a type string and
 * unknown names read from JSON become NONE.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PaymentState {

    COMPLETE("COMPLETE"),
    CANCEL("CANCEL"),
    NONE("NONE");

    /**
     * Holds the same text as the constant name, so getType() and name() return equal strings for
     * every constant.
     */
    String type;

    PaymentState(String type) {
        this.type = type;
    }

    @JsonCreator
    public static PaymentState safeValueOf(String value) {
        try {
            return PaymentState.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }

    public String getType() {
        return type;
    }
}
