package com.pelbera.core.model.types;

/**
 * The only constant; the comment beside it says it hides the payment-link guide window.
 */
public enum CpMemberExtKeyType {
    NO_SHOW_PAYMENT_LINK_GUIDE, // 결제링크 안내 창 띄우지 않음
}
