/*
 * Builds a CpMemberInsuRequest from an id and password and sends it with RestEtcApi.reqCrefia
 * through ApiCommonLogic.apiProcess, reporting through the given handlers.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.EtcSv;
import com.pelbera.core.model.data.etc.CpMemberInsuRequest;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestEtcApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

public class EtcSvImp implements EtcSv {
    RestEtcApi restEtcApi;

    ApiCommonLogic apiCommonLogic;

    @Override
    public void registMemberSub(Context context, String id, String password,
                                ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler res) {
        // A fresh request object is made on each call, so two calls never write into the same
        // instance.
        CpMemberInsuRequest crefiaInfo = new CpMemberInsuRequest();
        crefiaInfo.setCrefiaId(id);
        crefiaInfo.setCrefiaPwd(password);

        // The request object is filled in before apiProcess is called, so the lambda only captures
        // the finished object.
        apiCommonLogic.apiProcess(context, true, restEtcApi, resultHandler, res,
                api -> restEtcApi.reqCrefia(crefiaInfo));
    }
}
