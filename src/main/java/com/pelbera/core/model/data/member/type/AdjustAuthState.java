/*
 * Two-state flag for adjustment authorisation: not allowed or allowed.
 */
package com.pelbera.core.model.data.member.type;

public enum AdjustAuthState {
    NOT_ALLOW,
    ALLOW;
}
