/*
 * Holds four long values keyed one time, one day, one month and one year, as a chained-setter bean
 * that Jackson reads while skipping unknown JSON fields.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter @Setter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayLimitPrice {
    private long oneTime;
    private long oneDay;
    private long oneMonth;
    private long oneYear;
}
