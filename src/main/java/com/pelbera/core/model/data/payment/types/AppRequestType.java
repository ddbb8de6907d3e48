/*
 * Names the channels a payment request arrives through, and NONE catches any string that matches
 * no other constant when JSON is read.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum AppRequestType {
    API,
    APP,
    WEB,
    LINK,
    BILLING_MP,
    BILLING_RP,
    /**
     * 등록되지 않은값은 이곳으로
     */
    NONE;

    @JsonCreator
    public static AppRequestType safeValueOf(String value) {
        // Matching is exact and case-sensitive, so "WEB" gives WEB, while "web" or an unlisted
        // name gives NONE.
        try {
            return AppRequestType.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }
}
