/*
 * Sort orders for payment lists, by total price or by count, ascending or descending, each with a
 * Korean label.
 */
package com.pelbera.core.model.types;

public enum PaymentSortType {
    TOTAL_PRICE_ASC("매출 낮은순"), TOTAL_PRICE_DESC("매출 높은순"),
    CNT_ASC("결제량 적은순"), CNT_DESC("결제량 많은순"),;

    private String name;

    PaymentSortType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
