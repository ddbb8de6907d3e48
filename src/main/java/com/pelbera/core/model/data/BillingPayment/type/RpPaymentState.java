package com.pelbera.core.model.data.BillingPayment.type;

/**
 * JSON uses the constant names, so renaming a constant breaks stored data.
 */
public enum RpPaymentState {
    /**
     * 결제 요청 상태
     */
    REQUEST,
    /**
     * 오류 발생 상태
     */
    ERROR,
    /**
     * 결제 완료 상태
     */
    COMPLETE,
    /**
     * 결제 취소 상태
     */
    CANCEL,

    /**
     * 약정 종료로 인한 해지 및 만료 상태
     */
    LIMIT,

    /**
     * 결제 정지 상태 (일시중지)
     */
    PAUSE
}
