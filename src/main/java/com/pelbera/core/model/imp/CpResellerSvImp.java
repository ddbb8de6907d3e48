/*
 * Looks up a member container by memberID by handing ApiCommonLogic.apiProcess a lambda that calls
 * RestResellerApi.getMemberContainer, with the outcome reported through resultHandler or res.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.CpResellerSv;
import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestResellerApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

public class CpResellerSvImp implements CpResellerSv {
    RestResellerApi restResellerApi;

    ApiCommonLogic apiCommonLogic;

    @Override
    public void getMemberContainer(Context context, String memberID, ResultHandler<CpMemberContainer> resultHandler,
                                   RestfulErrorHandler res) {
        // The lambda ignores its api argument and reads restResellerApi when apiProcess invokes
        // it.
        apiCommonLogic.apiProcess(context, true, restResellerApi, resultHandler, res,
                api -> restResellerApi.getMemberContainer(memberID));
    }
}
