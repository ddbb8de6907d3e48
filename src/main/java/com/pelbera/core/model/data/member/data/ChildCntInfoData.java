/*
 * Groups two Integer totals and three nested SellerCtnData values in a Lombok bean that ignores
 * unknown JSON fields.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChildCntInfoData {
    Integer todayCnt;
    Integer thisMonthCnt;
    SellerCtnData businessData;
    SellerCtnData documentData;
    SellerCtnData memberPriceData;
}
