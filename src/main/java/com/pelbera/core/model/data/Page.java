/*
 * Maps one page of results: its items, totals and current index.
 */
package com.pelbera.core.model.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = false)
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Page<T> {
    private List<T> content;
    private int totalPages;
    private int totalElements;
    private int number;


    /**
     * Treats number as zero-based: with totalPages 3, number 1 gives 2, true; number 2 gives
     * false.
     */
    public boolean isHasNext() {
        return totalPages - number  > 1;
    }

}
