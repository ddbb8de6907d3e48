/*
 * Membership payment methods: none, manual, or one of two payment services.
 */
package com.pelbera.core.model.data.member.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum MemberShipPaymentMethod {
    NONE, MANUAL, CIDERPAY, PAYAPP
}
