package com.pelbera.core.model.data.common.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, equals and hashCode compare only price2, ignoring id, dataCnt and price.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true) //  매핑하려는 객체에 해당 컬럼이 없는 경우에도 예외를 발생하지 않음
public class SumDataExt extends SumData {
    private long  price2  = 0;

    public SumDataExt() {
        super();
    }

    public SumDataExt(String _id) {
        super(_id);
    }
}
