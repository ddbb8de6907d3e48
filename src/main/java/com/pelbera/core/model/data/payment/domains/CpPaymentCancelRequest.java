/*
 * Models a cancellation request for an existing payment, built from that payment plus either a
 * direct or a remote cancel request. Lombok generates the accessors, equals, hashCode and
 * toString, and Jackson skips unknown JSON fields when reading it. Both constructors copy the
 * requester and price data from the request and the payment details from the payment. They stamp
 * the current time, start the request in state REQUEST with process type NONE, and set the cancel
 * amount from the payment's adjustment summary.
 */
package com.pelbera.core.model.data.payment.domains;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.payment.data.PaymentCancelReqExtra;
import com.pelbera.core.model.data.payment.data.SimpleCpMemberSub;
import com.pelbera.core.model.data.payment.embed.AppCustomerInfo;
import com.pelbera.core.model.data.payment.embed.DelegateMemberInfo;
import com.pelbera.core.model.data.payment.embed.PaymentAdjust;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.embed.PaymentResultInfo;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.payment.embed.SimplePaymentAdjust2;
import com.pelbera.core.model.data.payment.types.CancelRequestProcessType;
import com.pelbera.core.model.data.payment.types.PaymanyCancelRequestState;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Chained accessors make each setter return this. The no-argument constructor is generated
 * explicitly because declaring the two constructors below removes Java's implicit default one.
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpPaymentCancelRequest {

    /**
     * 결제 취소 문서 ID
     */
    private String id;
    /**
     * 결제 고유 ID
     */
    private String paymentID;
    /**
     * 결제 요청 멤버
     */
    private SimpleCpMember member;
    /**
     * 서브 멤버
     */
    private SimpleCpMemberSub subMember;
    /**
     * 위임 대행 멤버
     */
    private DelegateMemberInfo deleMember;
    /**
     * 제작사 타입
     */
    private PaymentHostType hostType;
    /**
     * 주문번호
     */
    private String orderNo;
    /**
     * 주문 정보
     */
    private PaymentGoodInfo goodInfo;

    /**
     * 결제 정보
     */
    private PaymentInfo paymentInfo;

    /**
     * 결제 취소 거래금액
     */
    private long inPrice;

    /**
     * 결제 취소 금액 정보
     */
    private PaymentPrice priceInfo;
    /**
     * 접속자 IP
     */
    private String custIP;

    /**
     * 요청 신청 일자
     */
    private Date requestDate;
    /**
     * 완료 일자
     */
    private Date completeDate;

    /**
     * 환불완료 또는 취소완료 처리일자
     */
    private Date reqCancelDate;

    /**
     * 결제취소 상태
     */
    private PaymanyCancelRequestState requestState;



    /**
     * 분류 확인용 멤버 도메인 정보
     */

    private AppCustomerInfo customerInfo;


    /**
     * 진행 상태
     */
    private CancelRequestProcessType processType;
    /**
     * 결제 타입에 따른 결제 결과 정보.
     */
    private PaymentResultInfo resultInfo;


    /**
     * 결제 종합 삼태
     */
    private PaymentTotalStatus paymentTotalStatus;

    /**
     * 처리 담당자
     */
    private String actionMemberID;

    /**
     * 추가 데이터 객체
     */
    private PaymentCancelReqExtra extraData;

    /**
     * Summary built from the payment's adjustment by the SimplePaymentAdjust2 constructor; its
     * adjust price is the source of inPrice in both constructors.
     */
    private SimplePaymentAdjust2 adjust;

    /**
     * Full adjustment object from the payment; only the constructor taking a CpPaymentRequest
     * fills it, so requests built from a remote request leave it null unless a setter is called.
     */
    private PaymentAdjust paymentAdjust;

    /**
     * 결제 에러 메세지
     */
    private String errorMessage;





    /**
     * Builds a request from a direct cancel request; unlike the remote variant, payment info comes
     * from the request rather than from the payment.
     */
    public CpPaymentCancelRequest( CpPayment payPayment,  CpPaymentRequest request){

        this.orderNo = request.getOrderNo();
        this.member = request.getMember();
        this.subMember = request.getSubMember();
        this.deleMember = request.getDeleMember();
        this.hostType = request.getHostType();
        this.priceInfo = request.getPriceInfo();
        this.paymentInfo =  request.getPaymentInfo();
        this.requestDate = new Date() ;
        this.goodInfo = payPayment.getGoodInfo();
        this.customerInfo = payPayment.getCustomerInfo();
        this.paymentID = payPayment.getId();
        this.resultInfo = payPayment.getResultInfo();
        this.paymentTotalStatus = payPayment.getTotalStatus();
        // Must run before inPrice is set at the end, since that line reads this field; moving it
        // later would dereference a null adjust.
        this.adjust = new SimplePaymentAdjust2(payPayment.getAdjust());
        this.paymentAdjust = payPayment.getAdjust();
        this.requestDate = new Date();
        this.requestState = PaymanyCancelRequestState.REQUEST;
        this.processType = CancelRequestProcessType.NONE;
        // Cancel amount equals the adjusted price, e.g. an adjust price of 5000 gives inPrice
        // 5000.
        this.inPrice = adjust.getAdjustPrice();
    }

    /**
     * Builds a request from a remote cancel request, taking payment info from the stored payment
     * instead of from the request.
     */
    public CpPaymentCancelRequest( CpPayment payPayment,  CpPaymentRemoteRequest request){

        this.orderNo = request.getOrderNo();
        this.member = request.getMember();
        this.subMember = request.getSubMember();
        this.deleMember = request.getDeleMember();
        this.hostType = request.getHostType();
        this.priceInfo = request.getPriceInfo();
        this.goodInfo = payPayment.getGoodInfo();
        this.paymentInfo =  payPayment.getPaymentInfo();
        this.customerInfo = payPayment.getCustomerInfo();
        this.resultInfo = payPayment.getResultInfo();
        this.paymentID = payPayment.getId();
        this.paymentTotalStatus = payPayment.getTotalStatus();
        // As in the other constructor, this must precede the inPrice assignment that reads it.
        this.adjust = new SimplePaymentAdjust2(payPayment.getAdjust());
        this.requestDate = new Date();
        this.requestState = PaymanyCancelRequestState.REQUEST;
        this.processType = CancelRequestProcessType.NONE;
        // Same derivation as the direct variant; paymentAdjust stays unset here.
        this.inPrice = adjust.getAdjustPrice();
    }


}
