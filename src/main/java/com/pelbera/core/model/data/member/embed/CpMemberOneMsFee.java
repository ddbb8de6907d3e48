/*
 * Extends the receive-side fee record with a send price, a send-completed flag and a send
 * timestamp; Lombok adds getters, setters and a toString that includes the parent's fields.
 */
package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Accessors(chain = false, fluent = false)
public class CpMemberOneMsFee extends CpMemberOneMsFeeBase {

    private int sendPrice;
    private boolean sendOk;
    private Date sendDate;

    public CpMemberOneMsFee(String fromID, String toID, int recvPrice, int margin,int sendPrice) {
        super(fromID, toID, recvPrice, margin);
        this.sendPrice = sendPrice;
        // The send side starts as not done whatever the price, unlike recvOk, which the parent
        // sets true for a zero receive price; sendDate starts null.
        this.sendOk = false;
    }

}
