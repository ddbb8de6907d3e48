/*
 * Lists date-range choices for searches, from ALL to CAL, each with a Korean label that getName
 * returns.
 */
package com.pelbera.core.model.types;

public enum SearchDateType {
    ALL("전체"), TODAY("오늘"), WEEK("일주일"), MONTH("1개월"), CAL("달력");

    private String name;
    SearchDateType (String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
