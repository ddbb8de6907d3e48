package com.pelbera.core.model.data.common.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Setters return this for chaining; the explicit no-arg constructor lets Jackson create empty
 * instances.
 */
@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true) //  매핑하려는 객체에 해당 컬럼이 없는 경우에도 예외를 발생하지 않음
public class SimpleAttachFile {
    private String fileID;
    private String fileName;
    private long   fileSize;
    public SimpleAttachFile() {
	}
}
