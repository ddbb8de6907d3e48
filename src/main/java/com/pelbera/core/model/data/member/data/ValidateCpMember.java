/*
 * Pairs a memberID with a companyNum, with Lombok accessors and unknown JSON properties ignored.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidateCpMember {
	/**
	 * Declaring this constructor removes Java's implicit no-argument one, so callers must supply
	 * both values.
	 */
	public ValidateCpMember(String memberID, String companyNum) {
		this.memberID = memberID;
		this.companyNum = companyNum;
	}
	private String	memberID;
	private String	companyNum;
	
}
