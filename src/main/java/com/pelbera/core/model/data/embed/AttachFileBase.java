package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * 첨부파일 기본 양식
 */
@Data
@JsonIgnoreProperties (ignoreUnknown = true)
public class AttachFileBase {
	
	/**사용자가 올린 파일 명*/
	private String    fileName;
	
	/**파일 크기(Byte)*/
	private long      fileSize;
	
	/**서버 저장 내역*/
	@JsonIgnore
	private String    serverPath;
	
	/**서버 저장 이름*/
	private String    serverFileName;
	
	/**url정보*/
	private String    url;
	
}
