package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.PayMethod;
import com.pelbera.core.model.data.payment.types.PayOnOfflineType;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.core.model.data.payment.types.PayWayType;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 결제 상세 정의 객체
 */
@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentInfo {
	
	// 결제 처리 타입
	private PayOnOfflineType onOfflineType;
	
	// 결제 수단 정보
	private PayMethod payMethod;
	
	// 결제 수단 별 지급 방식
	private PayWayType payWayType;
	
	// 결제 수단 별 세부 지급 방식 
	private PaySubMethod paySubMethod;
	
	// 결제시 부가적인 정보
	private String payAddonInfo;
	
	// pg 결제 정보
	private PaymentPgInfo pgInfo;

	/**
	 * onOfflineType and payAddonInfo are not set here and stay null until their setters run.
	 * pgInfo is stored as the given reference, not copied.
	 */
	public PaymentInfo(PayMethod payMethod, PayWayType payWayType, PaySubMethod paySubMethod, PaymentPgInfo pgInfo) {
		this.payMethod = payMethod;
		this.payWayType = payWayType;
		this.paySubMethod = paySubMethod;
		this.pgInfo = pgInfo;
	}
	
}
