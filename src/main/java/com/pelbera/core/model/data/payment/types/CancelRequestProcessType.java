/*
 * Says how a cancel request is settled, and safeValueOf turns unknown names into NONE when JSON is
 * read.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum CancelRequestProcessType {
    NONE,
    SETOFF, // 상계처리
    INPRICE_CANCEL,
    ;

    @JsonCreator
    public static CancelRequestProcessType safeValueOf(String value) {
        // Only IllegalArgumentException is caught, so a null string still throws the
        // NullPointerException that valueOf raises.
        try {
            return CancelRequestProcessType.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }
}
