/*
 * Holds bank name, owner name and account number as strings; Lombok supplies accessors and
 * equality, and unknown JSON fields are skipped.
 */
package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankInfo {

	private String	bankName;
	private String	bankOwnerName;
	private String	bankNum;
}
