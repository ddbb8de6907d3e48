/*
 * Records whether each of three terms and the lump-sum term was agreed to, with each flag paired
 * with a Date, for JSON mapping that ignores unknown fields.
 */
package com.pelbera.core.model.data.BillingPayment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BillingAgree{

    // 약관 동의 1
    private boolean agreePerm1;
    /**
     * Null dates are left out of the JSON, but the primitive flags are always written.
     */
    private Date agreePerm1Date;

    // 약관 동의 2
    private boolean agreePerm2;
    private Date agreePerm2Date;

    // 약관 동의 3
    private boolean agreePerm3;
    private Date agreePerm3Date;

    // 약관 동의 - 일시금 결제인 경우
    private boolean agreeAtOnce;
    private Date agreeAtOnceDate;

}
