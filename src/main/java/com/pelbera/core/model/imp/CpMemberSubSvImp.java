/*
 * Implements CpMemberSubSv by routing each member-sub call to the matching RestMemberSubApi method
 * through ApiCommonLogic.apiProcess. Each call also passes the context, the flag true, the REST
 * client and both handlers. Every method only wraps the REST call in a lambda, and the request
 * runs only if apiProcess invokes it.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.CpMemberSubSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.memberSub.data.CpMemberSubPaymentData;
import com.pelbera.core.model.data.memberSub.data.RegistCpMemberSubData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubPaymentSearchData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubSearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestMemberSubApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

import java.util.List;

public class CpMemberSubSvImp implements CpMemberSubSv {
    /**
     * Assigned by CpMemberSubSvImp_.init_; on an instance where it is still null, every method
     * here throws NullPointerException.
     */
    ApiCommonLogic apiCommonLogic;

    RestMemberSubApi restMemberSubApi;

    @Override
    public void deleteMemberSub(Context context, String memberSubID, ResultHandler<SeApiResult> resultHandler,
                                RestfulErrorHandler res) {
        // The lambda ignores its api parameter and reads restMemberSubApi when apiProcess runs it,
        // not when the lambda is created.
        apiCommonLogic.apiProcess(context, true, restMemberSubApi, resultHandler, res,
                api -> restMemberSubApi.deleteMemberSub(memberSubID));
    }

    @Override
    public void getMemberSub(Context context, String memberSubID, ResultHandler<CpMemberSub> resultHandler,
                             RestfulErrorHandler res) {
        apiCommonLogic.apiProcess(context, true, restMemberSubApi, resultHandler, res,
                api -> restMemberSubApi.getMemberSub(memberSubID));
    }

    /**
     * searchData is captured by reference, so changes made to it before the lambda runs reach the
     * request.
     */
    @Override
    public void getMemberSubPaymentDatas(Context context, CpMemberSubPaymentSearchData searchData,
                                         ResultHandler<List<CpMemberSubPaymentData>> resultHandler,
                                         RestfulErrorHandler res) {
        apiCommonLogic.apiProcess(context, true, restMemberSubApi, resultHandler, res,
                api -> restMemberSubApi.getMemberSubPaymentDatas(searchData));
    }

    /**
     * page is a boxed Integer forwarded unchanged, so a null page is passed on as null.
     */
    @Override
    public void pagingMemberSub(Context context, Integer page, CpMemberSubSearchData searchData,
                                ResultHandler<Page<CpMemberSub>> resultHandler, RestfulErrorHandler res) {
        apiCommonLogic.apiProcess(context, true, restMemberSubApi, resultHandler, res,
                api -> restMemberSubApi.pagingMemberSub(page, searchData));
    }

    /**
     * modify and regist take the same RegistCpMemberSubData, but this one reports a CpMemberSub
     * while registMemberSub reports an SeApiResult.
     */
    @Override
    public void modifyMemberSub(Context context, RegistCpMemberSubData subData, ResultHandler<CpMemberSub> resultHandler,
                                RestfulErrorHandler res) {
        apiCommonLogic.apiProcess(context, true, restMemberSubApi, resultHandler, res,
                api -> restMemberSubApi.modifyMemberSub(subData));
    }

    @Override
    public void registMemberSub(Context context, RegistCpMemberSubData subData,
                                ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler res) {
        apiCommonLogic.apiProcess(context, true, restMemberSubApi, resultHandler, res,
                api -> restMemberSubApi.registMemberSub(subData));
    }
}
