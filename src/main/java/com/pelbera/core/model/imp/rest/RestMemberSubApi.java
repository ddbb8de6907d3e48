/*
 * Declares the sub-member calls: reading, paging, registering, changing and deleting sub-members
 * by ID, plus a list of their payment data.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.memberSub.data.CpMemberSubPaymentData;
import com.pelbera.core.model.data.memberSub.data.RegistCpMemberSubData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubPaymentSearchData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubSearchData;
import com.pelbera.core.model.result.SeApiResult;

import java.util.List;

/**
 * REST calls of the MemberSub endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestMemberSubApi {
    SeApiResult deleteMemberSub(String memberSubID);
    CpMemberSub getMemberSub(String memberSubID);
    /**
     * Returns the whole matching list rather than a Page, so no page number is taken.
     */
    List<CpMemberSubPaymentData> getMemberSubPaymentDatas(CpMemberSubPaymentSearchData searchData);
    Page<CpMemberSub> pagingMemberSub(Integer page, CpMemberSubSearchData searchData);
    /**
     * Answers with the changed CpMemberSub, while registMemberSub returns only an SeApiResult for
     * the same input type.
     */
    CpMemberSub modifyMemberSub(RegistCpMemberSubData subData);
    SeApiResult registMemberSub(RegistCpMemberSubData subData);
}
