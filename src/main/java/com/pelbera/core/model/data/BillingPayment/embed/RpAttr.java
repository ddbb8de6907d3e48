package com.pelbera.core.model.data.BillingPayment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.pelbera.core.model.data.BillingPayment.type.PeriodDateType;
import com.pelbera.core.model.types.TaxType;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * 정기 결제 속성
 */
@Getter
@Setter
@ToString(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RpAttr {

    /**
     * 최대 결제가능금액 (원)
     */
    private Long maxPaymentPrice;


    // ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
    // 가격 변동 설정

    /**
     * 가격 수정 가능 여부
     */
    private boolean possibleModifyPrice;

    // ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
    // 만기 결제일 설정

    /**
     * 결제 만기일
     */
    private Date limitDate;

    /**
     * 결제 반복 주기 설정방식
     */
    private PeriodDateType periodDateType;

    /**
     * 결제 반복 주기 설정값 (10일 / 월요일...)
     */
    private int periodDateVal;

    /**
     * 과세유형
     */
    private TaxType taxType;

    /**
     * 만기/중지에 대한 사유
     */
    private String reason;
}
