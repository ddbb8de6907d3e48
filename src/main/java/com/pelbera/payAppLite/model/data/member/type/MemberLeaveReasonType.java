package com.pelbera.payAppLite.model.data.member.type;

/**
 * 회원 탈퇴 사유구분
 */
public enum MemberLeaveReasonType {
    /**
     * Only ETC covers a reason outside the four specific categories.
     */
    LOW_USE, // 이용빈도가 낮음.
    SERVICE_DISCONTENT, // 서비스 불만족.
    CUSTOMER_MANAGE_DISCONTENT, // 고객관리 불만족.
    PERSONAL_DATA_WORRY, // 개인정보 유출 우려.
    ETC // 기타.
}
