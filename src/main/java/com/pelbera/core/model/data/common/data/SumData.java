/*
 * Accumulates a count and a price total per id, both starting at zero.
 */
package com.pelbera.core.model.data.common.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true) //  매핑하려는 객체에 해당 컬럼이 없는 경우에도 예외를 발생하지 않음
public class SumData {
    private String id;
    private long  dataCnt = 0;
    private long  price   = 0;

    public SumData(String _id) {
        id = _id;
        dataCnt = 0;
        price   = 0;
    }
    /**
     * Adds both at once: inc(2, 500) on a new object yields dataCnt 2, price 500.
     */
    public void inc(long _cnt, long _price) {
        dataCnt += _cnt;
        price   += _price;
    }
}
