package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 *  가맹점별 알림설정을 저장한다.
 */
@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpNotifyConfig {

    private String id;  
    private String memberID; 
    /**
     * The payment and cancel flags are independent, and all flags default to false.
     */
    private boolean payment; // 결제, 취소
    private boolean cancel; // 취소
    private boolean calculate; // 정산
    private boolean etc; // 기타 모든 메세지 
}
