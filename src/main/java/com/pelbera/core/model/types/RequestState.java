/*
 * Declares four request states, REQUEST, COMPLETE, CANCEL and FAIL, which carry no data of their
 * own.
 */
package com.pelbera.core.model.types;

public enum RequestState {
    REQUEST,
    COMPLETE,
    CANCEL,
    FAIL
}
