/*
 * Carries two counts, resellers and sellers, read from JSON with unknown fields ignored.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@Setter
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown=true)
public class SellerCtnData  {
    /**
     * Primitive int, so a count missing from the JSON stays 0.
     */
    int resellerCnt; //    재판매자수
    int sellerCnt; //    판매자수
}
