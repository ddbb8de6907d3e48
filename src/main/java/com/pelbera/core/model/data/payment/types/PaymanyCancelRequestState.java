/*
 * Tracks a cancel request through request, rejection, completion, error or withdrawal, with Korean
 * labels from getDisplay and NONE from safeValueOf for unknown names.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum PaymanyCancelRequestState {
    REQUEST, REJECT, COMPLETE, ERROR, CANCEL, NONE;

    /**
     * Switching on a null argument throws NullPointerException, and NONE falls to the default
     * branch with an empty label, while COMPLETE, for example, gives "취소 완료".
     */
    public static String getDisplay(PaymanyCancelRequestState value) {
        switch (value) {
            case COMPLETE:
                return "취소 완료";
            case REJECT:
                return "거절";
            case REQUEST:
                return "취소 요청";
            case CANCEL:
                return "요청 취소";
            case ERROR:
                return "에러";
            default:
                return "";
        }
    }

    @JsonCreator
    public static PaymanyCancelRequestState safeValueOf(String value) {
        try {
            return PaymanyCancelRequestState.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }
}
