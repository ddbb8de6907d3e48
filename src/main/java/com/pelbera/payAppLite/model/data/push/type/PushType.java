/*
 * Enumerates kinds of payment-completion push notifications, each constant carrying a fixed Korean
 * label that getType returns.
 */
package com.pelbera.payAppLite.model.data.push.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PushType {
    /**
     * Offline and remote completions each come in three variants: main account, sub account (_SUB)
     * and delegated (_DELE).
     */
    OFFLINE_PAY_COMPLETE("주계정 오프라인")
    ,REMOTE_PAY_COMPLETE("주계정 원격 결제")
    ,OFFLINE_PAY_COMPLETE_SUB("부계정 오프라인")
    ,REMOTE_PAY_COMPLETE_SUB("부계정 원격 결제 완료")
    ,OFFLINE_PAY_COMPLETE_DELE("대리 오프라인 결제 완료")
    ,REMOTE_PAY_COMPLETE_DELE("대리 결제 원격 완료")
    ;

    String type;

    PushType(String type){
        this.type=type;
    }

    public String getType() {
        return type;
    }
}
