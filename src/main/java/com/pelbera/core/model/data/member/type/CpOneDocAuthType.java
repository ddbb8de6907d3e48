/*
 * Review states for a submitted document. Each state carries a Korean display label that getName
 * returns, separate from the constant's name.
 */
package com.pelbera.core.model.data.member.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum CpOneDocAuthType {
    SUBIMT("제출"),CHECKING("확인중"),AUTH_OK("인증 완료"),REJECT("반려"),NOT_NEED("불필요");

    private String name;

    CpOneDocAuthType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
