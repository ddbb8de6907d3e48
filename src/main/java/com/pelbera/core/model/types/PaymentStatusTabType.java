/*
 * Declares four tab constants, REQUEST, COMPPLETE, CANCEL and CANCEL_REQUEST, with no attached
 * data.
 */
package com.pelbera.core.model.types;

public enum PaymentStatusTabType {
    REQUEST, COMPPLETE, CANCEL, CANCEL_REQUEST
}
