/*
 * Carries a customer's mobile, email and name as plain strings, with Lombok setters that return
 * this for chaining.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppCustomerInfo {

	private String mobile;

	private String email;

	private String name;
}
