/*
 * Membership fee treatment: exempt, charged, admin, or tied to a business parent.
 */
package com.pelbera.core.model.data.member.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum  MembershipFeeType {
    EXEMPTION, CHARGE, ADMIN, BUSINESS_PARENT
}
