/*
 * Carries a payment's approval result (transaction and approval numbers, card details and two
 * URLs), bound from JSON with unknown fields ignored.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentResultInfo {
    private String txID;
    private String approvalNo;
    private String ccname;
    private String cardNum;
    private String cardType;
    private String cardQuota;
    private String signUrl;
    private String cstUrl;
}
