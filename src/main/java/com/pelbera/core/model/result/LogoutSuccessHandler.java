/*
 * Callback with no arguments signalling that logout has completed.
 */
package com.pelbera.core.model.result;

public interface LogoutSuccessHandler {
    void completeLogout();
}
