/*
 * Holds the cancel fields shared by both subclasses, with accessors, equals and hashCode generated
 * by Lombok.
 */
package com.pelbera.core.model.data.payment.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.CancelRangeType;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentCancelExtraData {

	private String cancelMessage;
	private String custIp;
	/**
	 * Because this is a primitive long, an absent JSON value reads as 0, not null.
	 */
	private long cancelPrice;
	private CancelRangeType rangeType;
}
