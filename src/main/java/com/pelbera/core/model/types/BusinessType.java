/*
 * Two constants with no fields or methods of their own.
 */
package com.pelbera.core.model.types;

/**
 * Whether a member does business as a person or as a company.
 */
public enum BusinessType {
    PERSONAL, COMPANY
}
