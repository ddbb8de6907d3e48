/*
 * Price data for a pay-link item: a sale price that defaults to 0 when absent, plus nullable
 * reduced and discount prices, a discount switch and a percent.
 */
package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayLinkGoodsPriceInfo {

    // 판매가격
    private long goodsPrice;

    private Long reducedPrice;

    private Long discountPrice;

    private boolean useDiscount;
    private Short discountPercent;
}
