package com.pelbera.core.model.types;

/**
 * The trailing comma after the last constant is legal Java and adds no constant.
 */
public enum CashstPublishState {
    PUBLISH, // 발행
    CANCEL, // 취소
    ERROR, // 실패
}
