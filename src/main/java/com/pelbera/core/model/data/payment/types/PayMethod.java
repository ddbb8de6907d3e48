/*
 * Lists payment methods, each holding a type string equal to its own name, with Korean display
 * labels from getText and NONE for unknown names when JSON is read.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PayMethod {

    NONE("NONE"),
    CARD("CARD"),
    MOBILE("MOBILE"),
    VBANK("VBANK"),
    RBANK("RBANK"),
    KAKAOPAY("KAKAOPAY");

    /**
     * Set only by the constructor and read through getType.
     */
    String type;

    PayMethod(String type){
        this.type =type;
    }

    @JsonCreator
    public static PayMethod safeValueOf(String value) {
        try {
            return PayMethod.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }

    public String getText() {
        // Each current constant has its own branch, so safeValueOf("VBANK").getText() gives "가상계좌"
        // and NONE gives "전체" (all); a constant added without a branch would get an empty label.
        return this == PayMethod.NONE ? "전체"
                : this == PayMethod.CARD ? "카드 결제"
                : this == PayMethod.MOBILE ? "핸드폰"
                : this == PayMethod.VBANK ? "가상계좌"
                : this == PayMethod.RBANK ? "계좌이체"
                : this == PayMethod.KAKAOPAY ? "카카오페이"
                : "";
    }

    public String getType() {
        return type;
    }
}
