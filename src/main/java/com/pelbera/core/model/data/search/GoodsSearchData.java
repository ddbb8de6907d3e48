/*
 * Holds goods search criteria by exact or partial member ID, name, price, seller memo and
 * description; generated equality ignores inherited SearchDataForMongo fields.
 */
package com.pelbera.core.model.data.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsSearchData extends SearchDataForMongo {
    private String memberID;

    // 회원 검색
    private String memberIDLike;

    // 상품명
    private String goodsName;

    /**
     * Boxed, so this may be null.
     */
    private Integer goodsPrice;

    private String sellerMemo;

    private String goodsDescription;
}
