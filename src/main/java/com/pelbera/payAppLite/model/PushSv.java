/*
 * Declares one call, setPushToken, which sends a OneValue and reports an SeApiResult or an error
 * through the given handlers.
 */
package com.pelbera.payAppLite.model;

import android.content.Context;

import com.pelbera.core.model.data.common.data.OneValue;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

public interface PushSv {
    public void setPushToken(Context c, OneValue oneValue, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
}
