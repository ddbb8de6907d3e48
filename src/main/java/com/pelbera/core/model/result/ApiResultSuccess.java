/*
 * Generic callback receiving a successful API call's result of type T.
 */
package com.pelbera.core.model.result;

public interface ApiResultSuccess<T> {
    void success(T result);
}
