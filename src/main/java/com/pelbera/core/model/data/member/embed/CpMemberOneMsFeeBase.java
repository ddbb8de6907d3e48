/*
 * Holds a sender ID, receiver ID, receive price, margin and a receive-completed flag with its
 * date, with Lombok-generated accessors, equals and hashCode, and Jackson leaves out null fields.
 */
package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CpMemberOneMsFeeBase {
    protected String fromID;
    protected String toID;

    protected int recvPrice;
    protected int margin;

    protected boolean recvOk;
    protected Date recvDate;

    public CpMemberOneMsFeeBase(String fromID, String toID, int recvPrice, int margin) {
        this.fromID = fromID;
        this.toID = toID;
        this.recvPrice = recvPrice;
        this.margin = margin;
        // A zero receive price counts as already received: recvPrice 0 gives recvOk true,
        // recvPrice 500 gives false.
        this.recvOk = recvPrice == 0;
    }

}
