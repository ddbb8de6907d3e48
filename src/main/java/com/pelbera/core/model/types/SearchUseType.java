/*
 * Lists use-state filter choices ALL, USE and UNNUSE, each with a Korean label from getName.
 */
package com.pelbera.core.model.types;

public enum SearchUseType {
    ALL("전체"), USE("사용"), UNNUSE("미사용");

    private String name;

    SearchUseType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
