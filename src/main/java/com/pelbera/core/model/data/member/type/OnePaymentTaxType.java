/*
 * Tax treatment of a payment: taxable, tax-free, or both.
 */
package com.pelbera.core.model.data.member.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum OnePaymentTaxType {
    TAX, FREE, BOTH
}
