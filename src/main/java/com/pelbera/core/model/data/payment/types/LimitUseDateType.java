/*
 * Period units for a usage limit: a year, a month or a day.
 */
package com.pelbera.core.model.data.payment.types;

public enum LimitUseDateType {
    YEAR, MONTH, DAY
}
