package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.RemotePaymentType;
import com.pelbera.core.model.types.RequestState;

import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained setters return this, so calls can be joined after init().
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = true)
public class CpMemberAuth {

	/**이메일 인증*/
	private boolean email;

	/**휴대폰 인증*/
	private boolean mobile;

	/**개인정보 동의여부*/
	private boolean agreeSe;

	/**개인정보 동의 날자*/
	private Date aggreeSeDate;

	/**탈퇴여부*/
	private boolean closePersonalSe;

	/**지급결재수단*/
	private RemotePaymentType remotePayType;

	/**패스워드 변경 필요 여부*/
	private boolean requiredPwdChange;

	/**서비스 주소 요청 상태*/
	private RequestState siReqSt;

	/**서비스 주소 요청 일자*/
	private Date siReqDate;
	/**
	 * Lacks a label, and no other shown code reads it.
	 */
	private boolean noSiReqDp;

	/**
	 * Sets no fields and returns this unchanged, so every boolean stays false and each object
	 * field stays null.
	 */
	public CpMemberAuth init() { return this; }
}
