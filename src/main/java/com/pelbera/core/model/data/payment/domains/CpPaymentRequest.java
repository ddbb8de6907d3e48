/*
 * Holds one payment request from submission to response: payer, order number, price, goods,
 * payment means, the request and response payload maps, any failure message and the resulting
 * payment ID. init() stamps the request time and marks the request as REQUEST with registPayment
 * false; the other fields are filled through Lombok-generated setters or JSON binding, which skips
 * unknown properties. equals and hashCode cover only this class's fields, not the superclass's.
 */
package com.pelbera.core.model.data.payment.domains;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.payment.base.CpPaymentRequestCommon;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.embed.SubMemberInfo;
import com.pelbera.core.model.data.payment.types.AppRequestType;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

//결제 기반 데이타
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = false)
public class CpPaymentRequest extends CpPaymentRequestCommon implements Serializable {

    @Getter
    @Setter
    private String id;

    //회원정보
    @Getter
    private String memberID;

    @Getter
    @Setter
    private SimpleCpMember member;

    /** 회원 / 비회원 / 게스트 DataID */
    @Getter
    @Setter
    private SubMemberInfo subMemberInfo;

    //결제타입
    @Getter
    private AppRequestType requestType;

    //주문번호
    @Getter
    @Setter
    private String orderNo;

    //결제 정보
    @Getter
    private PaymentPrice priceInfo;

    //결제상품 정보
    @Getter
    private PaymentGoodInfo goodInfo;

    /** 결제수단 및 추가정보 */
    @Getter
    private PaymentInfo paymentInfo;




    //결제 & 결제요청 시간
    @Getter
    private Date requestDate;

    /** 결제 요청상태 */
    @Getter
    private PaymentRequestStateType stateType;
    /** 결제 요청 정보 */
    @Getter
    @Setter
    private Map<String, String> inputData;
    /** 결제 실패사유 */
    @Getter
    @Setter
    private String errorMessage;

    /**
     * Left null by init(), so it stays unset until a response is recorded.
     */
    @Getter
    private Date responseDate;

    /** 결제 요청 응답값 */
    @Getter
    @Setter
    private Map<String, String> responseData;

    @Setter
    private boolean registPayment;

    /** 결제완료 후 결제 고유 아이디 */
    @Getter
    @Setter
    private String paymentID;

    /**
     * Returns this, so a new instance can be created and initialised in one expression.
     */
    @Override
    public CpPaymentRequest init(){

        //스텟 초기화

        this.requestDate = new Date();
        // Every initialised request starts in REQUEST state, whatever state it held before.
        this.stateType = PaymentRequestStateType.REQUEST;
        this.registPayment = false;

        return this;
    };


}
