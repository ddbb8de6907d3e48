package com.pelbera.core.model.data.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.types.CashstPublishState;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CashstSearchData extends SearchDataForMongo {
    /**
     * Exact member match, as opposed to memberIDLike below which is a partial search.
     */
    private String memberID;

    // 회원 검색
    private String memberIDLike;

    // 현금영수증 발행 여부
    private CashstPublishState publishState;

    // 주문번호, 상품명, 발행대상, 사용자ID 검색
    private String orderNo;
    private String goodName;
    private String trCode;
    private String corpTaxType;
    private String idInfo;

    // 날짜, 총액 등 구분없이 전체 검색
    private String keyword;
}
