/*
 * Describes one item sold through a pay link: sequence, name, description, URL and tax flag, plus
 * nested price, stock, purchase-amount and delivery-fee objects and its attached images.
 */
package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.common.data.SimpleAttachFile;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true, fluent = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayLinkGoods {

    /**
     * 순번
     */
    private int seq;

    private String goodsName;

    private PayLinkGoodsPriceInfo priceInfo;

    private String goodsDescription;

    private String goodsUrl;

    /**
     * This is a boxed Boolean, so null means not set, which differs from false.
     */
    private Boolean useTax;

    private PayLinkGoodsStock stockInfo;

    private PayLinkGoodsBuyAmount buyAmount;

    private PayLinkGoodsDeliveryPrice deliveryPrice;

    private List<SimpleAttachFile> imgAttachFiles;
}
