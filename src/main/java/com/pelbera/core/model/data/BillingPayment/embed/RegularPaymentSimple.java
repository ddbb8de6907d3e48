package com.pelbera.core.model.data.BillingPayment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.pelbera.core.model.data.BillingPayment.type.RpPaymentState;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * A short record of one attempt within a regular payment. Dates stay null until that stage
 * happens, so JSON omits stages not yet reached.
 */
@Getter
@Setter
@ToString(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegularPaymentSimple {
    private String rpID; // 정기결제 ID
    private String goodName; // 상품명
    private long price; // 결제금액
    private String paymentID; // 정기결제  struct 내 결제시도 번호
    private RpPaymentState paymentState; // 결제결과
    private Date requestDate; // 결제 요청일
    private Date completeDate; // 결제 완료일
    private Date cancelDate; // 결제 취소일
}
