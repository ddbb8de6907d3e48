package com.pelbera.core.model.data.common.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.ToString;

/**
 * The file content arrives as a Base64 string, so payload size grows by about a third.
 */
@Data
@ToString // toString 자동완성
@JsonIgnoreProperties(ignoreUnknown = true) //  매핑하려는 객체에 해당 컬럼이 없는 경우에도 예외를 발생하지 않음
public class UploadFile {
	private String fileName;
	private String encodeBase64;
	private String attachFileID;
}
