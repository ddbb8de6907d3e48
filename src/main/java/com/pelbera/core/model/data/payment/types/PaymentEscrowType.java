/*
 * Escrow states with no NONE and no safeValueOf, so unknown names are left to Jackson's default
 * enum handling.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PaymentEscrowType {

    WAIT, // 대기
    READY,
    COMPLETE,
    HOLD

}
