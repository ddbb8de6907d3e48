package com.pelbera.payAppLite.model.data.payment.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.appToApp.AppToAppPaymentData;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.types.PayMethod;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import lombok.Data;

import java.util.List;

/**
 * 자체결제 요청 데이터
 */

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
abstract public class RequestPaymentData {

    // 판매자 아이디
    private String memberID;

    // 판매자 하위 회원 ID
    private String subMemberID;

    //결제 수단
    private PayMethod payMethod;
    // 결제 하부 수단
    private PaySubMethod paySubMethod;

    // 총 결제 금액
    private Long totalPrice;

    // 과세금액
    private Long taxPrice;

    // 비과세 금액
    private Long taxFreePrice;

    // 상품명
    private String goodName;

    // 상품 정보
    private List<PaymentGoodInfo> goodInfos;

    // 위임 결제 회원 아이디
    private String delegateMemberID;

    // 위임 결제 회원명
    private String delegateMemberName;

    // 위임 결제 회원 부서명/직위
    private String delegateDepartment;

    // 위임 결제 회원 핸드폰 번호
    private String delegateMobile;

    // 쇼핑몰 고객 아이디
    private String subMallMemberID;

    // 쇼핑몰 상호
    private String subMallStoreName;

    // 사인 정보
    private String signInfo;

    // 할부 옵션
    private String cardQuota;

    // 결제자 핸드폰 번호
    private String mobile;

    // 결제 요청 IP 주소
    private String custIP;

    // 판매자 아이디 및 위임 결제 정보 주입.
    public void setDelegateData(AppToAppPaymentData appToAppPaymentData){
        // This copies only the seller ID and the four delegate fields. Every other field,
        // including subMemberID and the price fields, keeps its current value. Each of these five
        // fields is overwritten even when the source value is null, so a memberID set earlier is
        // replaced. Set any override after this call. With no delegate in the source, all four
        // delegate fields end up null.
        this.memberID = appToAppPaymentData.getMemberID();
        this.delegateMemberID = appToAppPaymentData.getDelegateMemberID();
        this.delegateMemberName = appToAppPaymentData.getDelegateMemberName();
        this.delegateDepartment = appToAppPaymentData.getDelegateDepartment();
        this.delegateMobile = appToAppPaymentData.getDelegateMobile();
    }
}
