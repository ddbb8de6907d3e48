/*
 * Jackson-mapped request record with a member, a processing state, two flags and dates for each
 * step; getProcessDate picks the date that matches the current state.
 */
package com.pelbera.core.model.data.adjust;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.types.RequestProcessState;
import lombok.Data;

import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class NextDayWithdraw {

    private String id;
    private SimpleCpMember member;
    private RequestProcessState state;
    private boolean requireSuretyIns;
    private boolean submitSuretyIns;

    private String memo;
    private String rejectMsg;
    private Date regDate;
    private Date checkDate;
    private Date approvalDate;
    private Date rejectDate;

    /**
     * Chooses by state: CHECKING gives checkDate, REJECT gives rejectDate, APPROVAL gives
     * approvalDate; a null state or any other value gives null. As a getter, Jackson also writes
     * it out as "processDate".
     */
    public Date getProcessDate() {
        if (state == RequestProcessState.CHECKING) {
            return checkDate;
        } else if (state == RequestProcessState.REJECT) {
            return rejectDate;
        } else if (state == RequestProcessState.APPROVAL) {
            return approvalDate;
        }
        return null;
    }
}
