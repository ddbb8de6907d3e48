package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.PaymentCancelState;
import com.pelbera.core.model.data.payment.types.PaymentState;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Chained setters return this, so status updates can be written in one expression after init().
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = true)
public class PaymentTotalStatus {
    private PaymentState state;             // 전체 상태
    private PaymentCancelState cancelState;           // 취소 상태
    private String requestID;               // 요청 ID
    private String cancelID;                // 취소 ID

    private Date requestDate;               // 결제 요청 날짜
    private Date progressDate;              // 결제 진행 날짜
    private Date completeDate;              // 결제 완료 날짜
    private Date cancelDate;                // 결제 취소 날짜

    /**
     * Marks the status COMPLETE with no cancellation and leaves every ID and date untouched, so
     * callers set those separately.
     */
    public PaymentTotalStatus init() {
        this.state = PaymentState.COMPLETE;
        this.cancelState = PaymentCancelState.NONE;

        return this;
    }
}
