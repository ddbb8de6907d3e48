/*
 * Finer payment methods, covering key-in, camera, NFC, reader, PAYAPP and CR-prefixed variants,
 * billing and wallet providers; safeValueOf returns NONE for any unlisted name.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PaySubMethod {
    KEYIN, NON_AUTH_KEYIN, CAMERA, NFC,
    NFC_SS,
    READER,
    PAYAPP, PAYAPP_CARD, PAYAPP_MOBILE,
    CIDER_REMOTE, CR_CARD, CR_MOBILE, CR_KEYIN, CR_NON_AUTH_KEYIN, CR_ISP,
    BILLING_MP,
    BILLING_RP,
    PAYCO, KAKAOPAY, KAKAOMONEY, NAVERPAY,
    NONE;

    @JsonCreator
    public static PaySubMethod safeValueOf(String value) {
        try {
            // "CR_CARD" returns CR_CARD, but "CR-CARD" matches nothing and returns NONE.
            return PaySubMethod.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }

}
