package com.pelbera.core.model.data.payment.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.LimitUseDateType;

import lombok.Data;
import lombok.ToString;

/**
 * 금액 invoke 오브젝트
 * */
@Data @ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpPaymentAmountDto {
	/** 멤버 아이디 */
	private String memberID;

	/** 사용날짜 타입 */
	private LimitUseDateType useDateType;

	/** 사용기간 */
	private String useDate;

	/** 사용금액 */
	private long useAmount;

	/** 총 금액 */
	private long totalAmount;

	/** 총 취소한 금액 */
	private long cancelAmount;

	/** 데이터 사용개수 */
	private long dataCnt;

	/** 총 데이터 사용개수 */
	private long totalDataCnt;
}
