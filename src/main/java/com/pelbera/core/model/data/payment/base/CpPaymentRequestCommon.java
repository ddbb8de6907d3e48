package com.pelbera.core.model.data.payment.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.payment.data.SimpleCpMemberSub;
import com.pelbera.core.model.data.payment.embed.DelegateMemberInfo;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.embed.SubMallInfo;
import com.pelbera.core.model.data.payment.types.AppRequestType;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;

import lombok.Data;

import java.util.Date;

/**
 @class CpPaymentRequestCommon
 @desc CP 결제 정보
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpPaymentRequestCommon {

    // 회원 아이디
    protected String memberID;

    // 회원 정보
    protected SimpleCpMember member;

    // 회원 서브 정보
    protected SimpleCpMemberSub subMember;

    // 위임 회원 정보
    protected DelegateMemberInfo deleMember;

    // 결제를 요청한 App의 타입
    private PaymentHostType hostType;

    // 2차 거래처 정보
    protected SubMallInfo subMallInfo;

    // App 결제 타입
    protected AppRequestType requestType;

    // 주문 번호
    protected String orderNo;

    // 금액 정보
    protected PaymentPrice priceInfo;

    // 상품 정보
    protected PaymentGoodInfo goodInfo;

    // 결제 정보
    protected PaymentInfo paymentInfo;

    // 요청 상태
    protected PaymentRequestStateType stateType;

    // 결제 아이디
    protected String paymentID;

    // 요청 일자
    protected Date requestDate;

    // 결제 등록 여부
    protected boolean registPayment;

    // 결제 일자
    protected Date responseDate;

    // 에러 메시지
    protected String errorMessage;

    /*
     * <PRE>
     * 초기화함(결제 요청 시작 시간을 기록하게 됨)
     * </PRE>
     * @return {@link CpPaymentRequestCommon}
     */
    public CpPaymentRequestCommon init() {

        // 기본 정보 설정
        this.requestDate = new Date();
        // Each call overwrites any prior state with REQUEST, so calling init on an existing
        // request resets it to a fresh start; use it only at the beginning of a payment request.
        this.stateType = PaymentRequestStateType.REQUEST;
        // Cleared here so a reused object never reports a payment as registered before this new
        // request has actually registered one; responseDate and errorMessage are left as they
        // were.
        this.registPayment = false;

        // Returns this so callers can chain setup, for example new
        // CpPaymentRequestCommon().init().
        return this;
    }
}
