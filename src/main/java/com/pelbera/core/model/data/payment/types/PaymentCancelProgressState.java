/*
 * Progress of a cancellation that is under way, cancelled or failed, with NONE as the fallback
 * when JSON is read.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PaymentCancelProgressState {

    PROGRESS, CANCELED, FAIL,
    NONE;

    @JsonCreator
    public static PaymentCancelProgressState safeValueOf(String value){
        try{
            // "FAILED" doesn't match FAIL exactly, so it returns NONE.
            return PaymentCancelProgressState.valueOf(value);
        } catch (IllegalArgumentException e){
            return NONE;
        }
    }

}
