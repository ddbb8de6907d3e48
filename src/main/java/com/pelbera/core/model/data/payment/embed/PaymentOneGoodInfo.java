/*
 * Holds one good's ID, name, count and unit price, bound from JSON with unknown fields skipped;
 * setters return the instance so calls can be chained.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@Accessors(chain = true)
public class PaymentOneGoodInfo {
    private String goodID;
    private String goodName;
    private Integer goodCnt;
    private Long goodOnePrice;

    /**
     * Builds a single-unit line: the count is fixed at 1 and goodID stays null.
     */
    public PaymentOneGoodInfo(String goodName, long price) {
        this.goodName = goodName;
        this.goodCnt = 1;
        this.goodOnePrice = price;
    }
}
