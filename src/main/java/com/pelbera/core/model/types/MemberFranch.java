/*
 * Declares two constants, CHARGE and FREE, which carry no data of their own.
 */
package com.pelbera.core.model.types;

public enum MemberFranch {
    CHARGE, FREE,
}
