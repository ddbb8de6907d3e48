/*
 * Sends the join lookups as POSTs through its own RestClient, with the identifying values in the
 * query string.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.OneData;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.core.model.result.AppResult;

import org.springframework.http.HttpMethod;

/**
 * RestJoinApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestJoinApi_ implements RestJoinApi {
    private final RestClient rest;

    public RestJoinApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public SeApiDataResult<String> findID(String phoneNumber, OneData name) {
        // The phone number goes in the query and the name object in the body; the TypeReference
        // keeps String as SeApiDataResult's type argument.
        return rest.call(HttpMethod.POST, "/join/find-id?mobile={phoneNumber}", name, new TypeReference<SeApiDataResult<String>>() {}, phoneNumber);
    }

    @Override
    public AppResult findPw(String memberID, String mobile) {
        // Both values are query parameters, memberID first and then mobile, and no body is sent.
        return rest.call(HttpMethod.POST, "/join/find-pw?memberID={memberID}&mobile={mobile}", null, AppResult.class, memberID, mobile);
    }
}
