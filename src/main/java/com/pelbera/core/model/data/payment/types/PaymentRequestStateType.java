/*
 * Stages of a payment request, from request through payment to completion, failure, cancellation
 * or a limit, with NONE for unknown names.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PaymentRequestStateType {

    REQUEST, COMPLETE, FAIL, REQUEST_CANCEL, DOING_PAYMENT, LIMIT, NONE;

    @JsonCreator
    public static PaymentRequestStateType safeValueOf(String value) {
        try {
            // "DOING_PAYMENT" matches, but "DOING PAYMENT" with a space returns NONE.
            return PaymentRequestStateType.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }
}
