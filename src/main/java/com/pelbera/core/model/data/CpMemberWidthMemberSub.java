/*
 * Bundles a member, its sub-record, a request payload, an insurance request and total price data
 * into one JSON-bound object, alongside two free strings and a price adjustment.
 */
package com.pelbera.core.model.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.etc.CpMemberInsuRequest;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.memberSub.data.RequestSiReqData;
import com.pelbera.core.model.data.payment.data.PaymentTotalPriceData;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class CpMemberWidthMemberSub {
    private CpMember cpMember;
    private CpMemberSub cpMemberSub;
    private RequestSiReqData requestSiReqData;
    private CpMemberInsuRequest cpMemberInsuRequest;
    private PaymentTotalPriceData paymentTotalPriceData;
    private String val;
    private String baseGoodName;

    /**
     * Primitive int, so it stays 0 rather than null when the JSON omits it.
     */
    private int adjustReadyPrice;
}
