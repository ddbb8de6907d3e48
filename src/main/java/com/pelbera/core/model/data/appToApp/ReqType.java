/*
 * Kinds of app-to-app request that a payment data object can carry.
 */
package com.pelbera.core.model.data.appToApp;

public enum ReqType {
    PAYMENT,CANCEL,ADJUST
}
