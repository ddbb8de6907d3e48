package com.pelbera.payAppLite.model.data.member.type;

/**
 * 회원 탈퇴 요청 상태
 */

public enum MemberLeaveReqState {
    /**
     * REQEUST is the starting state; APPROVAL and IMPOSSIBLE are its two outcomes.
     */
    REQEUST, // 요청 (처리전)
    APPROVAL, // 승인 (탈퇴처리)
    IMPOSSIBLE, // 불가 (미처리)
}
