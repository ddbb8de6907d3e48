/*
 * How a member joined: directly, through a business, or by an admin.
 */
package com.pelbera.core.model.data.member.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum MemberJoinType {
    DIRECT, BUSINESS, ADMIN
}
