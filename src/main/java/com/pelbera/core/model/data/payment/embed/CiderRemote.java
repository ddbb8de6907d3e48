/*
 * Records a URL, two agreement flags with their dates, a chosen pay method, and input and response
 * string maps.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.Map;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CiderRemote {

	private String fullUrl;

	private boolean agreePerm1;

	private Date agreePerm1Date;

	private boolean agreePerm2;

	private Date agreePerm2Date;

	private String selectPayMethod;

	private Map<String, String> inputData;

	private Map<String, String> responseData;

	/**
	 * Clears both agreement flags and returns this for chaining; the dates, URL, pay method and
	 * maps keep their values.
	 */
	public CiderRemote init() {
		this.agreePerm1 = false;
		this.agreePerm2 = false;
		return this;
	}
}
