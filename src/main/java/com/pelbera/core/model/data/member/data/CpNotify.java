/*
 * Holds one merchant push message as a Lombok data bean that Jackson reads while ignoring unknown
 * fields. The two-argument constructor starts a new, unconfirmed event stamped with the current
 * time, and the no-argument constructor leaves every field at its default.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.type.CpNotifyEventType;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 가맹점 푸쉬 메세지를 저장한다. 
 */
@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpNotify {

    private String id;
    private String memberID; 

    private boolean confirmOk; // 확인 했음 
    private CpNotifyEventType eventType;  // 이벤트 종류 
    private Date eventDate; // 이벤트 발생 시간(일시)
    // 가변데이터
    private String title;
    private String body; 
    
    private String ed1;
    private String ed2;
    private String ed3;
    private String ed4;

    private String et1;
    private String et2;
    private String et3;
    private String et4;

    /**
     * Only memberID and eventType come from the caller. id, title, body and the ed/et slots stay
     * null until set, and eventDate is the clock time at construction.
     */
    public CpNotify(String memberID, CpNotifyEventType eventType) {
        this.memberID = memberID;
        this.eventType= eventType;
        this.confirmOk = false;
        this.eventDate = new Date();
    }
}
