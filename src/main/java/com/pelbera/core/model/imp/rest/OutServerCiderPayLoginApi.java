/*
 * Single-method contract that requests an access token from an AccessAuthData and is answered with
 * an SeApiResult.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.appToApp.AccessAuthData;
import com.pelbera.core.model.result.SeApiResult;

/**
 * REST calls of the OutServerCiderPayLogin endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface OutServerCiderPayLoginApi {
    SeApiResult makeAccessToken(AccessAuthData accessAuthData);
}
