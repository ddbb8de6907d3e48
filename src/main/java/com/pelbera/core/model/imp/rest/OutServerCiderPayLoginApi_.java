/*
 * Implements the login API with one RestClient built from the context. makeAccessToken POSTs the
 * auth data to a fixed path and maps the response body to SeApiResult.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.pelbera.core.model.data.appToApp.AccessAuthData;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.http.HttpMethod;

/**
 * OutServerCiderPayLoginApi on a RestClient, which sends the stored login token with each request.
 */
public final class OutServerCiderPayLoginApi_ implements OutServerCiderPayLoginApi {
    /**
     * One client per instance, created in the constructor and used by every call.
     */
    private final RestClient rest;

    public OutServerCiderPayLoginApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public SeApiResult makeAccessToken(AccessAuthData accessAuthData) {
        // The auth data is the request body, and the response body is read as SeApiResult.
        return rest.call(HttpMethod.POST, "/out/ciderpay/access-token", accessAuthData, SeApiResult.class);
    }
}
