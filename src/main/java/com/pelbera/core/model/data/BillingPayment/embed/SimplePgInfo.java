/*
 * Pairs a PgType with a mid string for JSON mapping; null fields are omitted on write and unknown
 * properties are ignored on read.
 */
package com.pelbera.core.model.data.BillingPayment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.pelbera.core.model.data.payment.types.PgType;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SimplePgInfo {
    private PgType pgType;
    private String mid;

}
