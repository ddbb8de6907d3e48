/*
 * Holds four linkage strings as a Lombok data bean, which Jackson reads while skipping unknown
 * JSON properties.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * 연동 처리 데이터 필드
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentLinkageData {
	
	private String feedbackUrl;
	private String returnUrl;
	private String var1;
	private String var2;
	
}
