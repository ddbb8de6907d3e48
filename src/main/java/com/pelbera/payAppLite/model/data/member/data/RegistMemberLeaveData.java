/*
 * Carries the body of a leave request; Lombok's @Data generates getters, setters, equals, hashCode
 * and toString for both fields.
 */
package com.pelbera.payAppLite.model.data.member.data;

import com.pelbera.payAppLite.model.data.member.type.MemberLeaveReasonType;

import lombok.Data;

/**
 * A member's request to leave: the reason, and its text when the reason is "other".
 */
@Data
public class RegistMemberLeaveData {
    private MemberLeaveReasonType reasonType;
    private String reasonEtcStr;
}
