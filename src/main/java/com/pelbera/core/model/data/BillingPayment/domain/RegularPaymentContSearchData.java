/*
 * Holds the filter values for searching recurring payment contracts, on top of the common criteria
 * inherited from SearchDataForMongo. Lombok generates the accessors, and Jackson ignores unknown
 * request properties.
 */
package com.pelbera.core.model.data.BillingPayment.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.BillingPayment.type.PeriodDateType;
import com.pelbera.core.model.data.member.type.RpStateType;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.search.SearchDataForMongo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Because callSuper is false, equals and hashCode use only the fields declared here, so two
 * objects that differ only in inherited criteria compare equal.
 */
@Data		
@EqualsAndHashCode(callSuper = false)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegularPaymentContSearchData extends SearchDataForMongo{

	/** 회원ID */
	private String memberID;
	
	/** 회원ID lIKE */
	private String memberIDLike;
	
	/** 상태구분 */
	private RpStateType stateType;
	
	/** 기간 타입 */
	private PeriodDateType periodDateType;
	
	/** 기간 값 */
	private Integer periodDateVal;	
	
	/** 결제수단 */
	private PaymentHostType hostType;
	
	/** 서브회원ID */
	private String  subMemberID;
	
	/** 키워드 */
	@Override
	public void setKeyword(String keyword) {
		// Replaces the parent's setKeyword and stores the value in this class's own field, which
		// the generated getKeyword then returns.
		this.keyword = keyword;
	}
	
	/** 키워드 */
	private String keyword;

	/** 날짜 타입 */
	private String dateInfoType;
	
	/** 날짜 */
	private String dateInfoDate;
	
	/** 최소 금액 */
	private Integer minTotalPrice;
	
	/** 최대 금액 */
	private Integer maxTotalPrice;
	

}
