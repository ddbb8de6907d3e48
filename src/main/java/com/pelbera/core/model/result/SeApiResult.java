/*
 * Holds the outcome of a service call: a success flag, a message, an optional error type and two
 * free string values. The constructors fill these fields in order, and any field a constructor
 * leaves out stays false or null.
 */
package com.pelbera.core.model.result;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Lombok generates the accessors, equals, hashCode and toString. With chaining on, each setter
 * returns this, so new SeApiResult().setSuccess(true).setMessage(m) builds one in a single
 * expression.
 */
@Data
@Accessors(chain = true)
public class SeApiResult {
    private boolean success;
    private String errorType;
    private String message;
    private String val1;
    private String val2;

    public SeApiResult() {
    }


    public SeApiResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public SeApiResult(boolean success, String message, String val1) {
        this.success = success;
        this.message = message;
        this.val1 = val1;
    }

    public SeApiResult(boolean success, String message, String val1, String val2) {
        this.success = success;
        this.message = message;
        this.val1 = val1;
        this.val2 = val2;
    }

    public SeApiResult(boolean success, String errorType, String message, String val1, String val2) {
        this.success = success;
        this.errorType = errorType;
        this.message = message;
        this.val1 = val1;
        this.val2 = val2;
    }
}
