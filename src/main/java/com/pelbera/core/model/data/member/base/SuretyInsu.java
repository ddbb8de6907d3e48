/*
 * Holds a surety insurance number, price and expiry, and its chained Lombok setters return this so
 * all three can be set in one expression.
 */
package com.pelbera.core.model.data.member.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SuretyInsu {
    private String suretyInsuNum;
    private long suretyInsuPrice;
    private Date suretyInsuExpire;
}
