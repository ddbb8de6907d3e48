/*
 * Sends the member's device push token to the server through the shared API call logic.
 * getInstance_ builds one instance on first use, wiring an ApiCommonLogic and a RestMemberApi_,
 * and every later call returns that same object. setPushToken hands the work to apiProcess, which
 * reports through the given result and error handlers.
 */
package com.pelbera.payAppLite.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.common.data.OneValue;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestMemberApi;
import com.pelbera.core.model.imp.rest.RestMemberApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.PushSv;

/**
 * Singleton that registers the device push token of the logged-in member.
 */
public final class PushSvImp_ implements PushSv {
    private static PushSvImp_ instance_;

    ApiCommonLogic apiCommonLogic;
    RestMemberApi restMemberApi;

    private PushSvImp_(Context context) {
        apiCommonLogic = ApiCommonLogic_.getInstance_(context);
        restMemberApi = new RestMemberApi_(context);
    }

    public static PushSvImp_ getInstance_(Context context) {
        if (instance_ == null) {
            // The application context is kept rather than the caller's, so the singleton does not
            // hold on to an activity.
            instance_ = new PushSvImp_(context.getApplicationContext());
        }
        return instance_;
    }

    @Override
    public void setPushToken(Context c, OneValue oneValue, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // The lambda ignores its api argument and calls the restMemberApi field, which is the same
        // object passed to apiProcess.
        apiCommonLogic.apiProcess(c, true, restMemberApi, resultHandler, errorHandler, api -> restMemberApi.setPushToken(oneValue));
    }
}
