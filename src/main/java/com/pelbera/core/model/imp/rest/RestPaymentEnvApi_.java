/*
 * Reads and writes one resource, /members/me/payment-env. A GET returns it as CpMemberPaymentEnv,
 * and a PUT sends the same type back whole as the body. No ID is passed, so nothing in the path
 * selects the member.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.pelbera.core.model.data.member.data.CpMemberPaymentEnv;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.http.HttpMethod;

/**
 * RestPaymentEnvApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestPaymentEnvApi_ implements RestPaymentEnvApi {
    private final RestClient rest;

    public RestPaymentEnvApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public CpMemberPaymentEnv getCpMemberPaymentEnv() {
        return rest.call(HttpMethod.GET, "/members/me/payment-env", null, CpMemberPaymentEnv.class);
    }

    @Override
    public SeApiResult updateCpMemberPaymentEnv(CpMemberPaymentEnv data) {
        return rest.call(HttpMethod.PUT, "/members/me/payment-env", data, SeApiResult.class);
    }
}
