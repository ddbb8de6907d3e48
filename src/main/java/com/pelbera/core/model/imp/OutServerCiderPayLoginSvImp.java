/*
 * Asks the login REST client to create an access token from AccessAuthData. The call runs through
 * the shared ApiCommonLogic.apiProcess, so the outcome reaches the caller only through the result
 * or error handler; the method itself returns nothing.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.OutServerCiderpayLoginSv;
import com.pelbera.core.model.data.appToApp.AccessAuthData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.OutServerCiderPayLoginApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

public class OutServerCiderPayLoginSvImp implements OutServerCiderpayLoginSv {
    /**
     * Package-private and never assigned in this class; OutServerCiderPayLoginSvImp_.init_ fills
     * both fields, so an instance made any other way has them null.
     */
    ApiCommonLogic apiCommonLogic;

    OutServerCiderPayLoginApi outServerCiderPayLoginApi;

    @Override
    public void makeAccessToken(Context context, AccessAuthData accessAuthData, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, outServerCiderPayLoginApi, resultHandler, errorHandler, outServerCiderPayLogin -> outServerCiderPayLoginApi.makeAccessToken(accessAuthData));
    }
}
