/*
 * Status of a card reader order. Each constant carries a display label, set by the constructor and
 * returned by getType.
 */
package com.pelbera.core.model.data.cardReaderOrder;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum CardReaderOrdertType {

    ORDER("신청"),
    COMPLETE("완료"),
    CANCEL("취소");

    CardReaderOrdertType(String type){
        this.type = type;
    }

    String type;

    public String getType(){
        return type;
    }
}
