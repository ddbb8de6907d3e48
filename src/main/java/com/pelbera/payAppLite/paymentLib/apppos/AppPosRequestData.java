/*
 * Holds the fixed settings for a payment request to the apppos scheme and builds the URL that
 * carries one price, and optionally installment months, to it. The four fields are set by their
 * initializers and read through getters. equals, hashCode and toString all work over those same
 * four values, so two instances are equal exactly when all four strings match.
 */
package com.pelbera.payAppLite.paymentLib.apppos;

public class AppPosRequestData {

    String appPosScheme = "apppos://pay?";
    String catId = "YOUR_CAT_ID";
    String bizNo = "YOUR_BIZ_NO";
    String returnUri = "ciderpay://apppos_result";


    /**
     * Lets a subclass refuse equality. equals calls it on the other object, so a subclass that
     * overrides it keeps the comparison symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AppPosRequestData;
    }


    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null before any getter is called.
        if (!(o instanceof AppPosRequestData)) return false;
        AppPosRequestData other = (AppPosRequestData) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$appPosScheme = this.getAppPosScheme();
        Object other$appPosScheme = other.getAppPosScheme();
        if (this$appPosScheme == null ? other$appPosScheme != null : !this$appPosScheme.equals(other$appPosScheme))
            return false;
        Object this$catId = this.getCatId();
        Object other$catId = other.getCatId();
        if (this$catId == null ? other$catId != null : !this$catId.equals(other$catId)) return false;
        Object this$bizNo = this.getBizNo();
        Object other$bizNo = other.getBizNo();
        if (this$bizNo == null ? other$bizNo != null : !this$bizNo.equals(other$bizNo)) return false;
        Object this$returnUri = this.getReturnUri();
        Object other$returnUri = other.getReturnUri();
        if (this$returnUri == null ? other$returnUri != null : !this$returnUri.equals(other$returnUri)) return false;
        return true;
    }


    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $appPosScheme = this.getAppPosScheme();
        // Each field is folded in as result * 59 plus its hash, with 43 standing in for null.
        // Because of that, the order of the four steps affects the final value.
        result = result * PRIME + ($appPosScheme == null ? 43 : $appPosScheme.hashCode());
        Object $catId = this.getCatId();
        result = result * PRIME + ($catId == null ? 43 : $catId.hashCode());
        Object $bizNo = this.getBizNo();
        result = result * PRIME + ($bizNo == null ? 43 : $bizNo.hashCode());
        Object $returnUri = this.getReturnUri();
        result = result * PRIME + ($returnUri == null ? 43 : $returnUri.hashCode());
        return result;
    }


    public String toString() {
        return "AppPosRequestData(APPPOS_SCHEME=" + this.getAppPosScheme() + ", CATID=" + this.getCatId() + ", BIZNO=" + this.getBizNo() + ", RETRUN_URI=" + this.getReturnUri() + ")";
    }

    public String getAppPosScheme() {
        return appPosScheme;
    }

    public AppPosRequestData() {
    }

    public String getBizNo() {
        return bizNo;
    }

    public String getCatId() {
        return catId;
    }

    public String getReturnUri() {
        return returnUri;
    }


    /**
     * price must be non-null, since toString is called on it. If intMon is null, the intMon
     * parameter is left out entirely.
     */
    public String getRequestUrl(Long price, Integer intMon) {
        String requestUrl = "";
        requestUrl += appPosScheme;
        requestUrl += "gubun=0100";
        requestUrl += "&price=" + price.toString();
        requestUrl += "&catid=" + catId;
        requestUrl += "&bizno=" + bizNo;
        if (intMon != null) {
            // Pads the month count to two digits: 3 becomes "03", and 12 stays "12".
            requestUrl += "&intMon=" + String.format("%02d", intMon);
        }
        requestUrl += "&returnURI=" + returnUri;
        return requestUrl;
    }
}
