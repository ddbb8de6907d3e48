package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.pelbera.core.model.data.member.data.CpMemberContainer;

import org.springframework.http.HttpMethod;

/**
 * RestResellerApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestResellerApi_ implements RestResellerApi {
    private final RestClient rest;

    public RestResellerApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public CpMemberContainer getMemberContainer(String memberID) {
        return rest.call(HttpMethod.GET, "/reseller/members/{memberID}/container", null, CpMemberContainer.class, memberID);
    }
}
