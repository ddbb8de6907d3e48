/*
 * Holds a service-charge switch and percent, and computes the charge on a price, rounded up.
 */
package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ServiceChargeInfo {
    private boolean useYn;
    private Integer percent;

    /**
     * Only percent is checked here; useYn does not affect the result, and a null percent gives 0.
     */
    public long calPercentPrice(long price) {
        if (percent == null) return 0;
        // Ceiling of price*percent/100 by negating around floorDiv: 1050 at 3 gives 31.5, rounded
        // up to 32.
        return -Math.floorDiv(-(price * percent), 100L);
    }
}
