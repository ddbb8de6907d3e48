/*
 * Describes one extra fee as type, name and amount; Lombok's chained setters return the object so
 * several values can be set in one expression, and null fields are left out of JSON output.
 */
package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain= true)
@ToString
public class CpAddedFee {

	
	private String	feeType;
	private String	feeName;
	/**
	 * Boxed, so an unset amount stays null and is omitted when serialized.
	 */
	private Double	fee;
	
}
