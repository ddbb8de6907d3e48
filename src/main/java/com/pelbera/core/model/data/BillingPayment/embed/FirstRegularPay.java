/*
 * Pairs how the first regular payment is handled with its amount, for JSON that omits nulls and
 * ignores unknown fields.
 */
package com.pelbera.core.model.data.BillingPayment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.pelbera.core.model.data.BillingPayment.type.FirstBillingType;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FirstRegularPay {
    private FirstBillingType firstBillingType;
    /**
     * Because this is a primitive, it is always written and defaults to 0.
     */
    private long firstPrice;
}
