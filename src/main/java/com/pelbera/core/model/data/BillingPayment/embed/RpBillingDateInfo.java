/*
 * Jackson-mapped holder for the six dates of one recurring-billing record. Lombok generates the
 * getters, setters and toString. Null dates are left out of the JSON output, and unknown JSON
 * fields are ignored when reading.
 */
package com.pelbera.core.model.data.BillingPayment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * callSuper = true adds Object.toString, the class name and hash code, to the generated string.
 */
@Getter
@Setter
@ToString(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RpBillingDateInfo {
    // 정기결제 요청일
    private Date request;

    // 정기결제 동의일
    private Date agree;

    // 마지막 결제일
    private Date lastPayment;

    // 해지요청일
    private Date release;

    // 오류발생일
    private Date error;

    // 파기일
    private Date reject;

    /**
     * Stamps only the request date with the current time and returns this so it can be chained.
     * The other dates stay null until set.
     */
    public RpBillingDateInfo init() {
        this.request = new Date();
        return this;
    }
}
