/*
 * Lists the push notification kinds sent for completed payments, split into offline or remote
 * payment and main, sub or delegate account, each with a display label.
 */
package com.pelbera.core.model.data.push.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum  PushType {
    
    OFFLINE_PAY_COMPLETE("주계정 오프라인")
    ,REMOTE_PAY_COMPLETE("주계정 원격 결제")
    ,OFFLINE_PAY_COMPLETE_SUB("부계정 오프라인")
    ,REMOTE_PAY_COMPLETE_SUB("부계정 원격 결제 완료")
    ,OFFLINE_PAY_COMPLETE_DELE("대리 오프라인 결제 완료")
    ,REMOTE_PAY_COMPLETE_DELE("대리 결제 원격 완료");
    
    /**
     * Holds the label given to the constructor; getType returns it unchanged.
     */
    String type;
    PushType (String type) {
        this.type = type;
    }
    
    public String getType() {
        return type;
    }
}
