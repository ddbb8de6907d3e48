/*
 * Jackson-mapped holder of one dated set of count and amount totals; lombok @Data supplies
 * accessors, equality and toString, and unknown JSON fields are skipped.
 */
package com.pelbera.core.model.data.adjust;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpAdjustFileSumByDateDto {

    private String id;
    private long adjustCnt;
    private long approvalPrice;
    private long adjustFee;
    private long approvalFeeVat;
    private long adjustPrice;
    private Date regDate;
}
