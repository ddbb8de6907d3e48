/*
 * Purchase-amount limits for a pay-link item: a use flag plus a minimum and maximum that may be
 * null.
 */
package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true, fluent = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayLinkGoodsBuyAmount {

    private boolean use;

    private Integer minAmount;

    private Integer maxAmount;


}
