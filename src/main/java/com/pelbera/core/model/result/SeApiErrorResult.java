/*
 * Carries an error code and a message; Lombok generates accessors whose setters return this.
 */
package com.pelbera.core.model.result;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 모바일에 메시지 전달
 */
@Data
@Accessors(chain = true)
public class SeApiErrorResult {
    private String errCode;

    private String message;
}
