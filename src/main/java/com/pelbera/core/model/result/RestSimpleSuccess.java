/*
 * Success flag with a message, fixed at construction because there are no setters.
 */
package com.pelbera.core.model.result;

public class RestSimpleSuccess {
    private boolean success;
    private String message;

    public RestSimpleSuccess() {
    }

    /**
     * Sets the message to "SUCCESS" even when success is false.
     */
    public RestSimpleSuccess(boolean success) {

        this.success = success;
        this.message = "SUCCESS";
    }

    public RestSimpleSuccess(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
