/*
 * Declares one asynchronous call, makeAccessToken, that sends AccessAuthData and reports through
 * an SeApiResult; PaymentActionSv declares a method with the same signature.
 */
package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.appToApp.AccessAuthData;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

public interface OutServerCiderpayLoginSv {
    void makeAccessToken(Context context, AccessAuthData data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
}
