/*
 * Data holder for val, osType and version strings; Lombok generates accessors, and unknown JSON
 * properties are ignored.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdatePushTokenDto {
	private String	val;
	private String	osType;
	private String	version;
}
