/*
 * Sends the one Etc call as a POST through its own RestClient.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.pelbera.core.model.data.etc.CpMemberInsuRequest;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.http.HttpMethod;

/**
 * RestEtcApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestEtcApi_ implements RestEtcApi {
    private final RestClient rest;

    public RestEtcApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public SeApiResult reqCrefia(CpMemberInsuRequest crefiaInfo) {
        // crefiaInfo is the whole JSON body; no path or query variables are used, and an empty
        // answer yields null.
        return rest.call(HttpMethod.POST, "/etc/crefia", crefiaInfo, SeApiResult.class);
    }
}
