/*
 * Holds query criteria: a start and end date, a keyword, a sort field with its direction flag, and
 * start and end limits.
 */
package com.pelbera.core.model.data.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchDataForMongo {

    private String startDate;
    private String endDate;
    private String keyword;
    private String orderVal;
    private boolean orderAsc;
    private int limitStart;
    private int limitEnd;

}
