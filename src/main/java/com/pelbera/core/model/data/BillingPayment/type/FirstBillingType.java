package com.pelbera.core.model.data.BillingPayment.type;

/**
 * Chooses whether a contract charges once up front or waits for the next schedule.
 */
public enum FirstBillingType {
    /**
     * 계약 후 결제일 필수 선결제 후 만기설정일에 맞춰서 결제
     */
    MUST_FIRST_PAYMENT,
    /**
     * 선결제 없이 다음 결제일에 결제
     */
    NEXT_SCHEDULE
}
