/*
 * Reads and updates the member's payment environment settings through a single REST client. Each
 * call goes through ApiCommonLogic.apiProcess with a lambda that invokes the client, so results
 * reach the caller only through the handlers.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.PaymentEnvSv;
import com.pelbera.core.model.data.member.data.CpMemberPaymentEnv;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestPaymentEnvApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

public class PaymentEnvSvImp implements PaymentEnvSv {
    ApiCommonLogic apiCommonLogic;

    RestPaymentEnvApi restPaymentEnvApi;

    @Override
    public void getCpMemberPaymentEnv(Context context, ResultHandler<CpMemberPaymentEnv> resultHandler, RestfulErrorHandler errorHandler) {
        // The read sends no request data beyond what apiProcess and the client supply themselves.
        apiCommonLogic.apiProcess(context, true, restPaymentEnvApi, resultHandler, errorHandler, memberPaymentEnv -> restPaymentEnvApi.getCpMemberPaymentEnv());
    }

    @Override
    public void updateCpMemberPaymentEnv(Context context, CpMemberPaymentEnv data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // The update sends the same CpMemberPaymentEnv type that the read returns, and only a
        // SeApiResult status comes back, not the stored settings.
        apiCommonLogic.apiProcess(context, true, restPaymentEnvApi, resultHandler, errorHandler, memberPaymentEnv -> restPaymentEnvApi.updateCpMemberPaymentEnv(data));
    }
}
