/*
 * Lists and registers member leave entries for a member ID through the shared ApiCommonLogic. Each
 * method passes its handlers and a lambda that calls the matching RestMemberLeaveApi endpoint. The
 * two fields are null until something assigns them, and the underscore subclass does that in
 * init_.
 */
package com.pelbera.payAppLite.model.imp;

import android.content.Context;

import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.CpMemberLeaveSv;
import com.pelbera.payAppLite.model.data.member.data.RegistMemberLeaveData;
import com.pelbera.payAppLite.model.imp.rest.RestMemberLeaveApi;

public class CpMemberLeaveSvlmp implements CpMemberLeaveSv {

    ApiCommonLogic apiCommonLogic;

    RestMemberLeaveApi restMemberLeaveApi;

    @Override
    public void memberLeaveList(Context context, final String memberID, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler restfulErrorHandler) {
        // Both calls deliver a plain SeApiResult with no typed payload.
        apiCommonLogic.apiProcess(context,true,restMemberLeaveApi,resultHandler,restfulErrorHandler,
                api -> restMemberLeaveApi.memberLeaveList(memberID));
    }

    @Override
    public void memberLeaveregist(Context context, final String memberID, final RegistMemberLeaveData registMemberLeaveData, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler restfulErrorHandler) {
        // The lambda captures memberID and the leave data, and they are sent only when apiProcess
        // invokes it.
        apiCommonLogic.apiProcess(context,true,restMemberLeaveApi,resultHandler,restfulErrorHandler,
                api -> restMemberLeaveApi.regist(memberID,registMemberLeaveData));
    }
}
