/*
 * Lists the channels through which a bill can be created, each carrying a label returned by
 * getTypeName.
 */
package com.pelbera.core.model.data.BillingPayment.type;

/**
 * 청구서 생성타입
 */
public enum BillRegisterType {
    API("API"),
    EXCEL("엑셀"),
    WEB("웹"),
    APP("앱");
    private final String typeName;
    BillRegisterType(String typeName) { this.typeName = typeName; }
    public String getTypeName() { return typeName; }
}
