/*
 * Lists tax categories of a business, each with a Korean display label that getName returns.
 */
package com.pelbera.core.model.types;

public enum TaxType {
    TAX("과세사업자"), TAX_FREE("면세사업자"), TAX_EXTRA("부가세 별도");

    private String name;
    TaxType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
