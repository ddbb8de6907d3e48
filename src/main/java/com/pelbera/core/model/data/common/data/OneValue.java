package com.pelbera.core.model.data.common.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Wraps a single string so it maps to a JSON object with one "val" field.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true) //  매핑하려는 객체에 해당 컬럼이 없는 경우에도 예외를 발생하지 않음
public class OneValue {
    private String val;
}
