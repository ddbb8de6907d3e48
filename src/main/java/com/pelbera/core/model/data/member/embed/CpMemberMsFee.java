/*
 * Records one membership fee: payment method, receive type, amount, receive status and date, plus
 * paymentID and cstUrl; null fields are dropped from JSON output.
 */
package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.pelbera.core.model.data.member.type.MemberShipFeeRecvType;
import com.pelbera.core.model.data.member.type.MemberShipPaymentMethod;
import com.pelbera.core.model.data.member.type.MsFeeRecvType;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(Include.NON_NULL)
@ToString
public class CpMemberMsFee {

	/**
	 * Starts as NONE, so a newly built instance has a payment method before any setter runs.
	 */
	private MemberShipPaymentMethod	msPaymentMethod	= MemberShipPaymentMethod.NONE;
	private MemberShipFeeRecvType	msFeeRecvType;
	/**
	 * Primitive int, so an unset amount is 0 and is still written to JSON, unlike the object
	 * fields.
	 */
	private int						msFee;
	/**
	 * Defaults to READY until a receive status is set.
	 */
	private MsFeeRecvType	msFeeRecv	= MsFeeRecvType.READY;
	private Date	msFeeRecvDate;
	private String	paymentID;
	private String	cstUrl;


}
