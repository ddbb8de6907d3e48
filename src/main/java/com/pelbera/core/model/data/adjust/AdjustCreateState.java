package com.pelbera.core.model.data.adjust;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * ignoreUnknown has no effect on an enum; an unknown constant name in input still fails to
 * deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public enum AdjustCreateState {
    READY,  // 생성 대기
    MAKING, // 생성 중
    COMPLETE,   // 생성 완료
    ERROR   // 생성 오류 : 서비스 에러
}
