/*
 * Membership fee receipt states, matching the inline comment: received, pending or exempt.
 */
package com.pelbera.core.model.data.member.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum MsFeeRecvType {
    // 수납방법 (수납완료, 대기, 면제)
    RECV, READY, ZERO
}
