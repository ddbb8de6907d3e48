/*
 * Declares the access-token request and a setter for a named request header.
 */
package com.pelbera.payAppLite.model.imp.rest;

import com.pelbera.core.model.result.SeApiResult;

/**
 * REST calls of the Joongna endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestJoongnaApi {
    SeApiResult getJgAccessToken();

    void setHeader(String name, String value);
}
