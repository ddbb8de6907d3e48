/*
 * Callback that sends one request on a given API client and returns an AppResult.
 */
package com.pelbera.core.model.imp;

import com.pelbera.core.model.result.AppResult;

public interface ApiCommunity<T> {
    AppResult send(T api) ;
}
