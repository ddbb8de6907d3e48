/*
 * Carries a goods item's name, price, description and one attached file, with setters that return
 * this for chaining.
 */
package com.pelbera.core.model.data.regist;

import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class SimpleGoods {
    private String goodsName;
    private Integer goodsPrice;
    private String goodsDescription;
    private SimpleAttachFile attachFile;
}
