/*
 * Generic callback that receives a successful result of type T.
 */
package com.pelbera.core.model.obj;

public interface ResultHandler<T> {
    void success( T obj );
}
