/*
 * Carries one recurring payment contract: who pays, by which payment method and PG, how much, its
 * state and scheduled billing date, the agreement and token, and the first-payment and
 * last-payment records plus error details. Lombok generates the getters, setters, equals, hashCode
 * and toString from the fields. Jackson skips any unknown JSON properties when reading it.
 */
package com.pelbera.core.model.data.BillingPayment.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.BillingPayment.data.SimpleCpMember2;
import com.pelbera.core.model.data.BillingPayment.embed.BillingAgree;
import com.pelbera.core.model.data.payment.embed.AppCustomerInfo;
import com.pelbera.core.model.data.BillingPayment.embed.FirstRegularPay;
import com.pelbera.core.model.data.BillingPayment.embed.RegularPaymentSimple;
import com.pelbera.core.model.data.BillingPayment.embed.RpAttr;
import com.pelbera.core.model.data.BillingPayment.embed.RpBillingDateInfo;
import com.pelbera.core.model.data.BillingPayment.embed.SimplePgInfo;
import com.pelbera.core.model.data.member.type.RpStateType;
import com.pelbera.core.model.data.payment.data.SimpleCpMemberSub;
import com.pelbera.core.model.data.payment.embed.PaymentLinkageData;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.regist.SimpleGoods;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * equals and hashCode compare every field below, including the nested objects and the goods list.
 */
@Data		
@Accessors(chain = true)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegularPaymentCont {

	private String id;//id
	
	private SimpleCpMember2 member;//회원정보

	private SimpleCpMemberSub subMember;//서브회원정보
			
	private PaymentHostType hostType;//결제수단
	
	private AppCustomerInfo customer;//customer
	
	/**
	 * Held as a primitive long, so an unset price reads as 0 rather than null.
	 */
	private long price;//결제금액
	
	private String goodName;//제품명
	
	private SimplePgInfo pgInfo;//PG정보

	private RpStateType stateType;//상태구분
	
	private RpBillingDateInfo dateInfo;//결제예정일

	private BillingAgree agree;//동의하기 정보
	
	private RpAttr attr;//결제정보
	
	/**
	 * A null list and an empty list are different values for the generated equals.
	 */
	private List<SimpleGoods> goodsInfos; //재결제용 상품 정보

	private String rpToken;//토큰
	
	private String payUniqueNo;//고유번호
	
	private FirstRegularPay first;//최초 등록 결제
	
	private PaymentLinkageData linkageData;//결제연계데이터
	
	private PaymentLinkageData payLinkageData;//결제연계데이터
	
	private RegularPaymentSimple lastPayment;//마지막 히스토리 데이터
	
	private String errorMessage;//오류메세지
	
	private Date reSendDate;//재결제 발송 날짜
	
	private String last4;
}
