/*
 * Marks a payment as offline, remote or billing, and safeValueOf gives NONE for any other incoming
 * name.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PayOnOfflineType {

    OFFLINE,
    REMOTE,
    BILLING,
    NONE;

    @JsonCreator
    public static PayOnOfflineType safeValueOf(String value) {
        // The lookup is case-sensitive, so "remote" yields NONE, not REMOTE.
        try {
            return PayOnOfflineType.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }
}
