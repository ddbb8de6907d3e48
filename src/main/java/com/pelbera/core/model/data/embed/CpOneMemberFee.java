/*
 * Adds a per-member fee kind, an optional member ID and a list of custom fees to the member-type
 * fee; Lombok makes setters chainable and includes the parent's fields in equals and hashCode.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.embed.CpAddedFee;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.core.model.types.CpOneMemberFeeType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpOneMemberFee extends CpMemberTypeFee {

    private CpOneMemberFeeType feeType;

    private String memberID;

    private List<CpAddedFee> customFees;

    public CpOneMemberFee(CpMemberType type, double fee, CpOneMemberFeeType feeType) {
        super(type, fee);
        this.feeType = feeType;
    }

    /**
     * Like the three-argument form but also sets memberID; both constructors leave customFees
     * null.
     */
    public CpOneMemberFee(CpMemberType type, double fee, CpOneMemberFeeType feeType, String memberID) {
        super(type, fee);
        this.feeType = feeType;
        this.memberID = memberID;
    }

}
