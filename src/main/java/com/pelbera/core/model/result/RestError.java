/*
 * Describes a failed REST call as a numeric code, a message and a list of per-field errors, filled
 * through constructors, setters and addFieldError.
 */
package com.pelbera.core.model.result;

import java.util.ArrayList;
import java.util.List;

public class RestError {

    private int code;
    private String message;

    /**
     * Starts empty and is never replaced, so getFieldErrors never returns null; the getter hands
     * out the live list, so changes made by callers appear here too.
     */
    private List<FieldError> fieldErrors = new ArrayList<FieldError>();

    public RestError() {
    }

    public RestError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void addFieldError(String path, String message) {
        FieldError error = new FieldError(path, message);

        fieldErrors.add(error);
    }

    public int getCode() {
        return code;
    }

    public List<FieldError> getFieldErrors() {
        return fieldErrors;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "RestError{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", fieldErrors=" + fieldErrors +
                '}';
    }
}
