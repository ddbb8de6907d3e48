package com.pelbera.core.model.data.common.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Jackson binds this from JSON and skips unknown fields, so extra address keys are dropped
 * silently.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true) //  매핑하려는 객체에 해당 컬럼이 없는 경우에도 예외를 발생하지 않음
public class AddrInfo {

    private String zipCode;
    private String roadAddr;
    private String jibunAddr;
    private String detailAddr;
}
