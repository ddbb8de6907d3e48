/*
 * Maps each web page kind to a path string returned by getPath. Every value except JOIN is a bare
 * name, while JOIN holds a slash-wrapped path.
 */
package com.pelbera.core.model.types;

public enum WebType {
    SELLER("seller"), DOC("document"),
    REGIST("regist"), FEE("fee"),
    CASHST("cashst"), CASHSTPUBLISH("cashstPublish"), NEXTDAYADINFO("nextDayAdInfo"),
    PAYMENTLINKINFO("paymentLinkInfo"),
    JOIN ("/up/join/");

    private String path;
    WebType(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
