/*
 * Lombok generates its accessors, equals, hashCode, toString and a constructor taking path and
 * message.
 */
package com.pelbera.core.model.result;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A refused field of a request: where it is and why.
 */
@Data
@AllArgsConstructor
public class FieldError {
    private String path;
    private String message;
}
