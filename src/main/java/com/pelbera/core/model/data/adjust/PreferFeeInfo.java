/*
 * Jackson-mapped trio of boxed integers, so each stays null when absent from the input.
 */
package com.pelbera.core.model.data.adjust;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PreferFeeInfo {

    private Integer scaleLevel;
    private Integer fee;
    private Integer srFee;
}
