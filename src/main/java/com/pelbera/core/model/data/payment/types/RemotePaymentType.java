/*
 * Remote payment providers, CIDERPAY or PAYAPP, with NONE as the fallback when JSON is read.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum RemotePaymentType {

    CIDERPAY, PAYAPP,
    NONE;


    @JsonCreator
    public static RemotePaymentType safeValueOf(String value) {
        try {
            // Any name other than those two exact strings, such as "Payapp", returns NONE.
            return RemotePaymentType.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }
}
