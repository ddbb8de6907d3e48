/*
 * Reads and writes the payment environment: getCpMemberPaymentEnv yields a CpMemberPaymentEnv, and
 * updateCpMemberPaymentEnv sends one back, reporting only an SeApiResult rather than the updated
 * object.
 */
package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.member.data.CpMemberPaymentEnv;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

public interface PaymentEnvSv {

    void getCpMemberPaymentEnv(Context context, ResultHandler<CpMemberPaymentEnv> resultHandler, RestfulErrorHandler errorHandler);
    void updateCpMemberPaymentEnv(Context context, CpMemberPaymentEnv data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
}
