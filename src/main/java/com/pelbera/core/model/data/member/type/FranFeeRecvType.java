/*
 * Receipt methods for the fee; cash is the only one defined.
 */
package com.pelbera.core.model.data.member.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum FranFeeRecvType {
    // 입금방식 (현금)
    CASH
}
