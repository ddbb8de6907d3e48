/*
 * Adds a typed payload and a free-form map to SeApiResult, with chainable Lombok setters.
 */
package com.pelbera.core.model.result;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 데이터까지 반환할때 사용
 */
@Data
@Accessors(chain = true)
public class SeApiDataResult<T> extends SeApiResult {
    private T data;
    private Map<String, Object> mapData;

    public SeApiDataResult(boolean success, String message, T data) {
        super(success, message);
        this.data = data;
        // Only this constructor creates mapData; the no-argument one leaves both it and data null.
        this.mapData = new HashMap<>();
    }

    public SeApiDataResult() {}
}
