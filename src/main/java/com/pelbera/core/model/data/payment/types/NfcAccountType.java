/*
 * Lists NFC payment accounts, and safeValueOf, used when JSON is read, maps any name outside the
 * four named accounts to NONE.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum NfcAccountType {

    PAYON,
    PAYWAVE,
    SAMSUNGPAY,
    LGPAY,

    NONE;

    @JsonCreator
    public static NfcAccountType safeValueOf(String value) {
        // "SAMSUNGPAY" returns SAMSUNGPAY, but "SamsungPay" returns NONE.
        try {
            return NfcAccountType.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }
}
