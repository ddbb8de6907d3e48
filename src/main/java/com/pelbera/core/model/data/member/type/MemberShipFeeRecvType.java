/*
 * Membership fee collection methods: cash, card, mobile phone or virtual account.
 */
package com.pelbera.core.model.data.member.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum MemberShipFeeRecvType {
    // 수납방법 (현금/카드/휴대폰/가상계좌)
    CASH, CARD, MOBILE, VBANK
}
