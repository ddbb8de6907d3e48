/*
 * Lists manual entry kinds, each carrying a Korean label that getName returns.
 */
package com.pelbera.core.model.types;

public enum ManualType {
    WRITE("직접추가"), SELECT("선택추가"), SERVICE("봉사료");

    private String name;

    ManualType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
