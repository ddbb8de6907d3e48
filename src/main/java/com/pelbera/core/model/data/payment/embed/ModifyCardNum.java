/*
 * Holds a card's number, expiry and image as strings, binding from JSON while ignoring unknown
 * fields.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyCardNum {
	private String sourceCardNum;
	private String sourceCardExp;
	private String sourceCardImg;
}
