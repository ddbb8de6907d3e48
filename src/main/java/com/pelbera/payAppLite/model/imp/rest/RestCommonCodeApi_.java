/*
 * Implements the common-code lookup as a single GET through its own RestClient.
 */
package com.pelbera.payAppLite.model.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.imp.rest.RestClient;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.payAppLite.model.data.CommonCode;

import org.springframework.http.HttpMethod;

import java.util.List;

/**
 * RestCommonCodeApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestCommonCodeApi_ implements RestCommonCodeApi {
    private final RestClient rest;

    public RestCommonCodeApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public SeApiDataResult<List<CommonCode>> bankNameList(String code) {
        // code fills the {code} placeholder, and the anonymous TypeReference keeps the full
        // generic type at runtime, so Jackson reads the list items as CommonCode rather than plain
        // maps.
        return rest.call(HttpMethod.GET, "/common-codes/{code}", null, new TypeReference<SeApiDataResult<List<CommonCode>>>() {}, code);
    }
}
