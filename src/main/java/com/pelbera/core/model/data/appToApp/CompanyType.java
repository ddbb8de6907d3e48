/*
 * Lists the company kinds as plain enum constants without fields or behavior.
 */
package com.pelbera.core.model.data.appToApp;

public enum CompanyType {
    APPTOAPP,
    JOONGNA,
    NONGHYEOB,
    CIDERPAY,
    PAYAPPLITE,
    UDPAY
}
