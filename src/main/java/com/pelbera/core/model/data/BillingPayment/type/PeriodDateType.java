/*
 * Names how a payment repeat period is set (all, monthly or weekly), each with a Korean label
 * returned by getPath.
 */
package com.pelbera.core.model.data.BillingPayment.type;

public enum PeriodDateType {

    // 전체
    ALL("전체"),

    // 매월
    MONTH("매월"),

    // 매주
    WEEK("매주");

    private String path;

    PeriodDateType(String path) {

        this.path = path;
    }

    public String getPath() {

        return path;
    }

}
