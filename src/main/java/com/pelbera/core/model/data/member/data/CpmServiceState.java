/*
 * Holds a merchant's service switches, membership fee type, join type and fee details as a Lombok
 * data bean that ignores unknown JSON fields.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.embed.CpMemberMsFee;
import com.pelbera.core.model.data.member.type.MemberJoinType;
import com.pelbera.core.model.data.member.type.MembershipFeeType;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpmServiceState {

    private boolean ciderPayActive;  //시더페이사용
    private MembershipFeeType msFeeType; 
    private MemberJoinType joinType; // 가맹점신청 타입
    private boolean useCola; // 콜라 사용
    private CpMemberMsFee msFee; // 가맹비 

    /**
     * Resets only useCola and returns this, so it can be chained after construction; every other
     * field keeps its current value.
     */
    public CpmServiceState init() {
        this.useCola = false;
        return this;
    }
}
