/*
 * Lists the kinds of company, each with a Korean display label that getName returns.
 */
package com.pelbera.core.model.types;

public enum CompanyClassType {
    CORPORATE("법인"), INDIVIDUAL("개인사업자"), SIMPLE("간이 사업자");

    private String name;
    CompanyClassType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
