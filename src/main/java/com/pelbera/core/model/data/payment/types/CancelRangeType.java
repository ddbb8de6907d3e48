/*
 * Separates a cancellation of the whole amount from a partial one, with no fallback constant.
 */
package com.pelbera.core.model.data.payment.types;

public enum CancelRangeType {
    ALL,
    PART
}
