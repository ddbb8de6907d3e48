/*
 * Notification event kinds: pay completion and pay cancellation, each split into offline and
 * remote payments with plain, SUB and DELE variants, plus ALLOW_ADJUST and ADMIN_SEND.
 */
package com.pelbera.core.model.data.member.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum CpNotifyEventType {
    OFFLINE_PAY_COMPLETE,
    REMOTE_PAY_COMPLETE,
    OFFLINE_PAY_COMPLETE_SUB,
    REMOTE_PAY_COMPLETE_SUB,
    OFFLINE_PAY_COMPLETE_DELE,
    REMOTE_PAY_COMPLETE_DELE,
    OFFLINE_PAY_CANCEL,
    REMOTE_PAY_CANCEL,
    OFFLINE_PAY_CANCEL_SUB,
    REMOTE_PAY_CANCEL_SUB,
    OFFLINE_PAY_CANCEL_DELE,
    REMOTE_PAY_CANCEL_DELE,
    ALLOW_ADJUST,
    ADMIN_SEND
}
