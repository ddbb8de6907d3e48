/*
 * Declares four constants, PARENT, ME, CHILD and NOTHING, with no attached data.
 */
package com.pelbera.core.model.types;

public enum CpOneMemberFeeType {
    PARENT, ME, CHILD, NOTHING
}
