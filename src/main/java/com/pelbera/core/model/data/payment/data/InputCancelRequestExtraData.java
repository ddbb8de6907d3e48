/*
 * Extends the shared cancel fields with a bank-in name, and ignores unknown JSON properties when
 * read.
 */
package com.pelbera.core.model.data.payment.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class InputCancelRequestExtraData extends PaymentCancelExtraData {

	private String bankInName;

}
