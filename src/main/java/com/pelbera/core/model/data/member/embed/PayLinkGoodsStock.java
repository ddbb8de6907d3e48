/*
 * Stock settings for a pay-link item: a tracking flag and a count that may be null; the chained
 * setters return the object itself.
 */
package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayLinkGoodsStock {

    // 재고 사용
    private boolean use;
    // 재고 수
    private Integer stockCnt;

}
