/*
 * Channels a remote payment request arrives through, including EXCEL, with NONE for unknown names;
 * it is a separate type from AppRequestType.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum RemotePayRequestType {

    API,
    APP,
    WEB,
    EXCEL,
    LINK,
    NONE;

    @JsonCreator
    public static RemotePayRequestType safeValueOf(String value) {
        try {
            // "EXCEL" matches, but a name found only in AppRequestType, such as "BILLING_MP",
            // returns NONE.
            return RemotePayRequestType.valueOf(value);
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }
}
