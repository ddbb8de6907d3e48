package com.pelbera.core.model.obj;

import app.client.rest.error.RestfulError;

/**
 * 에러 핸들러
 */
public interface RestfulErrorHandler {
    void error( RestfulError error );
}
