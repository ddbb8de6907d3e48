/*
 * Holds the request details that a Cashst keeps in requestInfo. Lombok's @Data supplies the
 * accessors, equals and hashCode, and toString is written by hand.
 */
package com.pelbera.core.model.data.cash;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestCashst {

    private String goodName; // 상품명
    private String trCode; // 현금영수증 발행용도
    private String tradTime; // 거래시간
    private String corpTaxType; // 과세유형
    private String idInfo; // 현금영수증번호/ 주민(법인)번호
    private long totalPrice;
    private String custIp;
    private String comment;

    @Override
    public String toString() {
        return "RequestCashst(" +
                "goodName=" + goodName +
                ", trCode=" + trCode +
                ", tradTime=" + tradTime +
                ", corpTaxType=" + corpTaxType +
                ", idInfo=" + idInfo +
                ", totalPrice=" + totalPrice +
                ", custIp=" + custIp +
                ", comment=" + comment +
                ')';
    }
}
