/*
 * Declares two constants, SINGLE and ATTACH, which carry no data of their own.
 */
package com.pelbera.core.model.types;

public enum CpMemberTreeType {
    SINGLE, ATTACH
}
