/*
 * Holds the shared cancel fields plus a bank-in name and the bank to refund into, and ignores
 * unknown JSON properties.
 */
package com.pelbera.core.model.data.payment.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.embed.BankInfo;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentCancelReqExtra extends PaymentCancelExtraData{
	
	private String bankInName;
	private BankInfo refundBank;
}
