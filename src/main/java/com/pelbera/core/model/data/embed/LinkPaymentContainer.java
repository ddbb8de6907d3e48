/*
 * Pairs a payment-link setting with a selection flag; the only constructor takes both, so neither
 * can be left out when it is built in code.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.system.CpPaymentLink;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkPaymentContainer { // 결제연동 설정 컨테이너

    private CpPaymentLink cpPaymentLink;

    private boolean select;
}
