/*
 * Declares two callback-style calls keyed by cpMemberId, memberLeaveList and memberLeaveregist,
 * the second also sending a RegistMemberLeaveData; both return void and report an SeApiResult or
 * an error through the handlers passed in.
 */
package com.pelbera.payAppLite.model;

import android.content.Context;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.data.member.data.RegistMemberLeaveData;

public interface CpMemberLeaveSv {

    public void memberLeaveList(Context c, String cpMemberId, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    public void memberLeaveregist(Context c, String cpMemberId, RegistMemberLeaveData registMemberLeaveData, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

}
