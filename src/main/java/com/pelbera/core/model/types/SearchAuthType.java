/*
 * Lists search filter choices ALL, SIMPLE and MAINAUTH, each with a Korean label from getName.
 */
package com.pelbera.core.model.types;

public enum SearchAuthType {
    ALL("전체"), SIMPLE("일반"), MAINAUTH("공동");

    private String name;
    SearchAuthType (String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
