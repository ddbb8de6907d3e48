/*
 * Reads one Cashst record with a single GET through its own RestClient.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.pelbera.core.model.data.cash.Cashst;

import org.springframework.http.HttpMethod;

/**
 * RestCashstApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestCashstApi_ implements RestCashstApi {
    private final RestClient rest;

    public RestCashstApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public Cashst getCashst(String id) {
        // The id fills the placeholder, so "X9" gives /cashst/X9; an empty answer yields null.
        return rest.call(HttpMethod.GET, "/cashst/{id}", null, Cashst.class, id);
    }
}
