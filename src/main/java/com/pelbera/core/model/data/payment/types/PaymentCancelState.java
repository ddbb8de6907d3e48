/*
 * Cancellation state of a payment, with NONE as both the first constant and the value safeValueOf
 * returns for unknown names.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PaymentCancelState {

    NONE,
    CANCELED,
    CANCEL_PROGRESS,
    CANCEL_REQUEST;

    @JsonCreator
    public static PaymentCancelState safeValueOf(String value) {
        try {
            // "CANCEL_PROGRESS" returns CANCEL_PROGRESS, but "CANCEL" returns NONE because no
            // constant has that exact name.
            return PaymentCancelState.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }

}
