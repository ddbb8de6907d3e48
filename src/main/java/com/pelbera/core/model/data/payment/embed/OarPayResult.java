/*
 * Holds a payment outcome; the two-argument constructor sets only state and errorMessage, leaving
 * mulNo and payUrl null.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class OarPayResult {
	private String state;
	private String errorMessage;
	private String mulNo;
	private String payUrl;

	public OarPayResult() {

	}

	public OarPayResult(String state, String errorMessage) {
		this.state = state;
		this.errorMessage = errorMessage;
	}

}
