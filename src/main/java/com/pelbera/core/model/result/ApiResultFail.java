/*
 * Callback that receives the RestError describing a failed API call.
 */
package com.pelbera.core.model.result;

public interface ApiResultFail {
    void fail( RestError restError );
}
