/*
 * Holds payment-link search criteria: member, goods name and two Boolean flags; generated equality
 * also compares inherited SearchDataForMongo fields.
 */
package com.pelbera.core.model.data.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpPaymentLinkSearchData extends SearchDataForMongo {
    private String memberID;
    private String goodsName;
    private Boolean useAddr;
    private Boolean usePriceInput;
}
