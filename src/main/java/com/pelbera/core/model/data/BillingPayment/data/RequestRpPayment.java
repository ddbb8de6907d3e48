package com.pelbera.core.model.data.BillingPayment.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.BillingPayment.embed.RpAttr;
import com.pelbera.core.model.data.BillingPayment.type.BillRegisterType;
import com.pelbera.core.model.data.BillingPayment.type.FirstBillingType;
import lombok.Data;
import lombok.ToString;

/**
 * Inherits the RpAttr fields; toString includes them because callSuper is true, while the Lombok
 * equals and hashCode generated here do not call the superclass.
 */
@Data
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestRpPayment extends RpAttr {

    /**
     * 에스크로 아임포트 아이디
     */
    private String subMemberID;

    /**
     * 고객 이름
     */
    private String customName;

    /**
     * 고객 핸드폰 번호
     */
    private String customMobile;

    /**
     * 고객 이메일
     */
    private String customEmail;

    /**
     * 고객 고유번호
     */
    private String customNo;

    /**
     * 상품명
     */
    private String goodName;

    /**
     * 상품 가격
     */
    private long price;

    /**
     * 아임포트 정기결제 - 시스템 적용 결제 방식
     */
    private BillRegisterType registType;

    /**
     * 결제 완료 후에 피드백 url
     */
    private String feedbackUrl;

    /**
     * 아임포트 결제 완료 url
     */
    private String returnUrl;

    /**
     * 아임포트 정기결제 - 추가 변수
     */
    private String var1;

    /**
     * 아임포트 정기결제 - 추가 변수
     */
    private String var2;

    /**
     * Kept as a raw string, so Jackson applies no date parsing or format check; whatever format
     * the sender uses passes through unchanged.
     */
    private String limitDateStr;

    /**
     * 아임포트 정기결제 - 최초 과금 시간 설정
     */
    private FirstBillingType firstBillingType;

    /**
     * 최초 상품 가격
     */
    private long firstPrice;

    /**
     * 결제완료 Url
     */
    private String payFeedbackUrl;

    /**
     * 결제 완료 변수1
     */
    private String payVar1;

    /**
     * 결제 완료 변수2
     */
    private String payVar2;
}
