/*
 * Payment statuses that use DEFAULT rather than NONE and have no safeValueOf, so Jackson's default
 * enum reading applies.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PaymentStatus {

    REQUEST, COMPLETE, CANCEL, CANCEL_REQUEST, DEFAULT;
}
