/*
 * Ways a payment is carried out; some names such as KAKAOPAY also appear in PaySubMethod, but the
 * two are separate types and don't convert into each other.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PayWayType {

    KEYIN, NON_AUTH_KEYIN, PAYAPP, SSPAY_KEYIN, ISP, BILLING,
    PAYCO, KAKAOPAY, KAKAOMONEY, NAVERPAY,
    NONE;

    @JsonCreator
    public static PayWayType safeValueOf(String value) {
        try {
            // A name that exists only in PaySubMethod, such as "NFC", returns NONE here.
            return PayWayType.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }
}
