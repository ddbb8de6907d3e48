/*
 * Records one cancellation attempt for a payment, seeded from a payment request plus the input map
 * and then filled with the outcome.
 */
package com.pelbera.core.model.data.payment.domains;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.types.PaymentCancelProgressState;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.Date;
import java.util.Map;

/**
 * The no-argument constructor is declared because the explicit constructor below would otherwise
 * remove it, and Jackson-style binding needs it.
 */
@Data
@NoArgsConstructor
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpPaymentCancel {

    private String id;
    private String actionMemberID;
    private SimpleCpMember member;
    private String orderNo;
    private PaymentInfo paymentInfo;
    private PaymentPrice priceInfo;
    private Map<String, String> inData;
    private Map<String, String> outputData;
    private PaymentCancelProgressState cancelState;
    private String cancelMessage;
    private Date cancelStartDate;
    private Date responseDate;

    /**
     * The request must not be null. The state starts at PROGRESS and the start date is read from
     * the clock here, while id, actionMemberID, outputData, cancelMessage and responseDate stay
     * null until set.
     */
    public CpPaymentCancel(CpPaymentRequest request, Map<String, String> inData ){
        this.orderNo = request.getOrderNo();
        this.member = request.getMember();
        this.paymentInfo = request.getPaymentInfo();
        this.priceInfo = request.getPriceInfo();
        // The map is stored as passed, so later changes to it by the caller show up here.
        this.inData = inData;
        this.cancelState = PaymentCancelProgressState.PROGRESS;
        this.cancelStartDate = new Date();
    }
}
