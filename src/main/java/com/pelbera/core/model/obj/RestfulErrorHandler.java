/*
 * Callback for handling a RestClientException from a Spring REST client call.
 */
package com.pelbera.core.model.obj;

import org.springframework.web.client.RestClientException;

/**
 * 에러 핸들러
 */
public interface RestfulErrorHandler {
    void error( RestClientException error );
}
