package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.adjust.AdjustCreateState;
import com.pelbera.core.model.data.adjust.PreferFeeInfo;
import com.pelbera.core.model.data.payment.types.PaymentAdjustState;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 지급정산 현황 정보 정의
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
public class PaymentAdjust {
	// 상태 정보
	private PaymentAdjustState adjustState;
	
	/**
	 * Left null by init(); nothing here sets it.
	 */
	private String uniqueStr;
	
	// 접수 건에 대한 uDia 발행 여부 값 
	private boolean registUdia;

	// 인보이스 파일 등록 시 ID 값 
	private String adjustFileID;
	
	// 정산 생성 상태 
	private AdjustCreateState createState;
	
	// 실제 정산 진행 날짜 
	private Date realAdjustDate;
	
	// uDia 발행 시 ID 값 
	private String udiaID;
	
	// 정산 처리 가격
	private long adjustPrice;
	
	// 정산 처리 예정일
	private Date adjustTargetDate;
	
	// 수수료 정보 값 
	private PreferFeeInfo feeInfo;

	/**
	 * 기본 정산 정보 입력 구성 
	 */
	public PaymentAdjust init() {
		// Only state and the uDia flag are reset; every other field keeps its value, so init() on
		// a reused object leaves old dates, IDs and price in place. Returns this for chaining.
		this.adjustState = PaymentAdjustState.READY;
		this.registUdia = false;
		return this;
	}

}
