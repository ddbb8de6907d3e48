package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true, fluent = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayLinkGoodsDeliveryPrice {

    /**
     * 배송비 사용 여부
     * * false 이면 배송비 없음
     * *  true 이면 배송비 있음
     */
    private boolean use;

    /**
     * 배송비
     */
    private Integer price;

    /**
     * 무료 조건 사용 여부
     */
    private boolean useFree;

    /**
     * 무료 배송 구매 조건 가격
     */
    private Integer conditionalFreePrice;

    /**
     * Returns the delivery fee for an order total, e.g. price 3000, threshold 50000: an order of
     * 50001 pays 0, and an order of exactly 50000 pays 3000.
     */
    public int getPrice(long orderPrice) {

        if(!use) {
            return 0;
        }
        if(price==null) {
            return 0;
        }
        if(!useFree) {
            return price;
        }

        // With useFree set, a null conditionalFreePrice throws on unboxing.
        if(orderPrice>conditionalFreePrice) {
            return 0;
        }else {
            return price;
        }
    }
}
