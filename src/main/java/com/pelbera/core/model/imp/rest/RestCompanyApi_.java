/*
 * Reads company information with one GET through its own RestClient.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.pelbera.core.model.data.system.CompanyInfo;

import org.springframework.http.HttpMethod;

/**
 * RestCompanyApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestCompanyApi_ implements RestCompanyApi {
    private final RestClient rest;

    public RestCompanyApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public CompanyInfo getCompanyInfo(String cpId) {
        // cpId fills the placeholder, so "C1" gives /companies/C1; an empty answer body yields
        // null instead of a CompanyInfo.
        return rest.call(HttpMethod.GET, "/companies/{cpId}", null, CompanyInfo.class, cpId);
    }
}
