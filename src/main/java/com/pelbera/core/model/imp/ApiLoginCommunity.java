/*
 * Callback that sends a request through RestLoginApi and returns a LoginResult.
 */
package com.pelbera.core.model.imp;

import com.pelbera.core.model.imp.rest.RestLoginApi;
import com.pelbera.core.model.result.LoginResult;

public interface ApiLoginCommunity<T> {
    LoginResult send(RestLoginApi api) ;
}
