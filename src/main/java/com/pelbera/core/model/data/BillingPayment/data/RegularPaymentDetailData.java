/*
 * Bundles a recurring payment's contract, its approval schedule and its list of payment records
 * into one object for JSON binding; incoming fields with no matching property are ignored.
 */
package com.pelbera.core.model.data.BillingPayment.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.BillingPayment.domain.RegularPaySchedule;
import com.pelbera.core.model.data.BillingPayment.domain.RegularPayment;
import com.pelbera.core.model.data.BillingPayment.domain.RegularPaymentCont;
import lombok.Data;

import java.util.List;

/**
 * Lombok's generated equals and hashCode compare all three fields, including the whole payment
 * list.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegularPaymentDetailData {


    /**
     * 정기결제 정액
     */
    private RegularPaymentCont regularPaymentCont;
    /**
     * 정기결제 승인 정보
     */
    private RegularPaySchedule approvalInfo;

    /**
     * 정기결제 상세 정보
     */
    private List<RegularPayment> regularPayments;
}
