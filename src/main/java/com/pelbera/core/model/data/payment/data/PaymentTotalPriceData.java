/*
 * Holds payment totals for today and the current month; either total stays null until it is set.
 */
package com.pelbera.core.model.data.payment.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentTotalPriceData {
	Long todayPrice;
	Long thisMonthPrice;
}
