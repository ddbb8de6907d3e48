/*
 * Holds one request record that links a member and company snapshot with credentials, a processing
 * state and timestamps. Lombok @Data generates accessors, equals, hashCode and toString, and
 * Jackson skips unknown JSON properties.
 */
package com.pelbera.core.model.data.etc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.embed.CpMemberCompany;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.types.RequestProcessState;
import lombok.Data;

import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpMemberInsuRequest{
    private String id;
    private SimpleCpMember member;
    private CpMemberCompany company;
    private String crefiaId;
    private String crefiaPwd;
    /**
     * The Date fields below are objects, so a stage not yet reached can stay null.
     */
    private RequestProcessState state;
    private Date regDate;
    private Date checkDate;
    private Date approvalDate;
    private Date rejectDate;
    private String linkObj;
}
