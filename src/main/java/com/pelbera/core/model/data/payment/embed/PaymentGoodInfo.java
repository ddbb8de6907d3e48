package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 결제 상품 정보 객체 정보 정의
 */
@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentGoodInfo {
	
	// 결제 상품명
	private String goodName;

	// 결제 상품 가격
	private Long goodPrice;

	// 상품 개수
	private Integer cnt;

	// 세금 처리 여부
	private Boolean useTax;

	// 서브 아이템 리스트 처리 필드
	private List<PaymentGoodInfo> goodInfos;
	
	// 해당 부분의 member id 값
	private String delegateMemberID;

	// 결제 상품 설명
	private String goodDescription;
	
	// 결제 상품 URL
	private String goodUrl;

	/**
	 * goodInfos, delegateMemberID and goodUrl stay null after this constructor. Price and count
	 * are boxed, so null means unset rather than zero.
	 */
	public PaymentGoodInfo(String goodName, Long goodPrice, Integer cnt, Boolean useTax, String goodDescription) {
		this.goodName = goodName;
		this.goodPrice = goodPrice;
		this.cnt = cnt;
		this.useTax = useTax;
		this.goodDescription = goodDescription;
	}
}
