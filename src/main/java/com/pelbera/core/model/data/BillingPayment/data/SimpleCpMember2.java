package com.pelbera.core.model.data.BillingPayment.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.types.CpMemberType;
import lombok.Data;

/**
 * 간단정보2
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SimpleCpMember2 {
    /**
     * 멤버 아이디
     */
    private String memberID;

    /**
     * 멤버 구분
     */
    private CpMemberType memberType;

    /**
     * 멤버 명
     */
    private String memberName;
}
