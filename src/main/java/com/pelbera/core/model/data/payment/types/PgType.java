/*
 * Payment gateways a transaction can go through, with safeValueOf mapping unknown gateway names to
 * NONE.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PgType {

    JTNET, KCP, PAYAPP, DANAL, NICE, GALAXIA, NAVER,
    NONE;

    @JsonCreator
    public static PgType safeValueOf(String value) {
        try {
            // "NICE" returns NICE, but lowercase "nice" returns NONE.
            return PgType.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }
}
