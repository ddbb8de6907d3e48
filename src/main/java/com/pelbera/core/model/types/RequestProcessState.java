/*
 * Declares four request processing states in the order REQUEST, CHECKING, APPROVAL and REJECT, and
 * their ordinals follow that order.
 */
package com.pelbera.core.model.types;

public enum RequestProcessState {
    REQUEST,
    CHECKING,
    APPROVAL,
    REJECT
}
