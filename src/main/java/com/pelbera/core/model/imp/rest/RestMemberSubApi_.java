/*
 * Maps each member-sub operation onto one RestClient.call, given an HTTP method, a path template
 * under /member-subs, an optional request body and the type the reply is read into. The trailing
 * arguments are listed in the order the placeholders appear in the template. Each instance builds
 * its own RestClient from the given Context, so API objects share no client.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.memberSub.data.CpMemberSubPaymentData;
import com.pelbera.core.model.data.memberSub.data.RegistCpMemberSubData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubPaymentSearchData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubSearchData;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.http.HttpMethod;

import java.util.List;

/**
 * RestMemberSubApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestMemberSubApi_ implements RestMemberSubApi {
    private final RestClient rest;

    public RestMemberSubApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public SeApiResult deleteMemberSub(String memberSubID) {
        return rest.call(HttpMethod.DELETE, "/member-subs/{memberSubID}", null, SeApiResult.class, memberSubID);
    }

    @Override
    public CpMemberSub getMemberSub(String memberSubID) {
        return rest.call(HttpMethod.GET, "/member-subs/{memberSubID}", null, CpMemberSub.class, memberSubID);
    }

    @Override
    public List<CpMemberSubPaymentData> getMemberSubPaymentDatas(CpMemberSubPaymentSearchData searchData) {
        // The anonymous TypeReference subclass keeps the full List<CpMemberSubPaymentData> type at
        // runtime, which a plain class literal cannot carry. The search criteria travel in the
        // POST body.
        return rest.call(HttpMethod.POST, "/member-subs/payment-data/search", searchData, new TypeReference<List<CpMemberSubPaymentData>>() {});
    }

    @Override
    public Page<CpMemberSub> pagingMemberSub(Integer page, CpMemberSubSearchData searchData) {
        // page fills the query placeholder, so page 2 gives /member-subs/search?page=2, while the
        // filters go in the body.
        return rest.call(HttpMethod.POST, "/member-subs/search?page={page}", searchData, new TypeReference<Page<CpMemberSub>>() {}, page);
    }

    @Override
    public CpMemberSub modifyMemberSub(RegistCpMemberSubData subData) {
        return rest.call(HttpMethod.PUT, "/member-subs", subData, CpMemberSub.class);
    }

    @Override
    public SeApiResult registMemberSub(RegistCpMemberSubData subData) {
        return rest.call(HttpMethod.POST, "/member-subs", subData, SeApiResult.class);
    }
}
