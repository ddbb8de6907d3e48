/*
 * Declares one asynchronous call, setPushToken, which sends an UpdatePushTokenDto with an isAgree
 * flag and reports through an SeApiResult or a RestfulErrorHandler.
 */
package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.member.data.UpdatePushTokenDto;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

public  interface PushSv {
    void setPushToken(Context context, boolean isAgree, UpdatePushTokenDto data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);;
}
