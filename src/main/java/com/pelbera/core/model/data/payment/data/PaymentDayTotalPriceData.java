/*
 * Holds one day's summed payment amount and its count; the total can be null, while the count
 * defaults to 0.
 */
package com.pelbera.core.model.data.payment.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentDayTotalPriceData {
	Long totalPrice;
	int totalCnt;
}
