/*
 * Both calls use the same member path and differ only by HTTP method: GET reads the member's leave
 * requests and POST sends a new one.
 */
package com.pelbera.payAppLite.model.imp.rest;

import android.content.Context;

import com.pelbera.core.model.imp.rest.RestClient;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.data.member.data.RegistMemberLeaveData;

import org.springframework.http.HttpMethod;

/**
 * RestMemberLeaveApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestMemberLeaveApi_ implements RestMemberLeaveApi {
    private final RestClient rest;

    public RestMemberLeaveApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public SeApiResult memberLeaveList(String memberID) {
        return rest.call(HttpMethod.GET, "/members/{memberID}/leave-requests", null, SeApiResult.class, memberID);
    }

    @Override
    public SeApiResult regist(String memberID, RegistMemberLeaveData registMemberLeaveData) {
        // registMemberLeaveData becomes the request body, and memberID fills the {memberID}
        // placeholder, as in the GET above.
        return rest.call(HttpMethod.POST, "/members/{memberID}/leave-requests", registMemberLeaveData, SeApiResult.class, memberID);
    }
}
