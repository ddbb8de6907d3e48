/*
 * Pairs a member type with a price. The no-argument constructor lets Jackson create the object
 * before setting its fields, while the two-argument constructor builds it in one step.
 */
package com.pelbera.core.model.data.member.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.types.CpMemberType;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpMemberTypePrice {
    private CpMemberType memberType;
    private Integer price;

    public CpMemberTypePrice(CpMemberType memberType, Integer price) {
        this.memberType = memberType;
        this.price = price;
    }
}
