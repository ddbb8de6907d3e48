/*
 * Enumerates who bears the fee, each constant carrying a Korean display label.
 */
package com.pelbera.payAppLite.model.data.member.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum FeeType {

    NONE("없음"),
    STORE_FEE("판매자 수수료 부담"),
    BUYER_FEE("구매자 수수료 부담");

    private String name;
    FeeType(String name) {
        this.name = name;
    }

    /**
     * Returns the Korean label, not the constant identifier that name() gives.
     */
    public String getName(){
        return name;
    }

}
