/*
 * Callback that sends one request on an API client and returns an untyped Object.
 */
package com.pelbera.core.model.imp;

public interface ApiDataCommunity<T> {
    Object send(T api) ;
}
