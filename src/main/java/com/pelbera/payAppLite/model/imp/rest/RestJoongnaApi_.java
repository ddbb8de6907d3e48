/*
 * Implements the token request as a POST with no body, returning a plain SeApiResult.
 */
package com.pelbera.payAppLite.model.imp.rest;

import android.content.Context;

import com.pelbera.core.model.imp.rest.RestClient;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.http.HttpMethod;

/**
 * RestJoongnaApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestJoongnaApi_ implements RestJoongnaApi {
    private final RestClient rest;

    public RestJoongnaApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public SeApiResult getJgAccessToken() {
        return rest.call(HttpMethod.POST, "/joongna/access-token", null, SeApiResult.class);
    }

    @Override
    public void setHeader(String name, String value) {
        // The header goes to this instance's own RestClient; other API objects each build their
        // own client and do not see it.
        rest.setHeader(name, value);
    }
}
