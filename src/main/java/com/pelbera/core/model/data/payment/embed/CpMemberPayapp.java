package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.ToString;

/**
 * 페이엡연동 데이터
 * */
@Data
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpMemberPayapp {

	/** 페이앱에 등록된 여부 */
	private boolean registPayapp;

	/** 가입 실패 여부 */
	private boolean errorJoin;

	/** 에러 메세지 */
	private String errorMessage;

	/** 페이앱에 등록된 멤버ID */
	private String payappID;

	/** 링크 인증 정보 */
	private String linkKey;

	/** 링크키 발급 */
	private String linkVal;

	/** 초기설정 */
	public CpMemberPayapp init() {
		// Resets only the two flags; payappID, linkKey, linkVal and errorMessage keep their
		// current values.
		registPayapp = false;
		errorJoin = false;
		return this;
	}
}
