/*
 * Declares two constants, DAY and MONTH, with no attached data or behaviour.
 */
package com.pelbera.core.model.types;

public enum DayMonthType {
    DAY, MONTH
}
