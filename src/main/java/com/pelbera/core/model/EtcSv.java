/*
 * Declares one asynchronous call, registMemberSub, which takes an id and a docId and reports
 * through an SeApiResult or a RestfulErrorHandler.
 */
package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

public interface EtcSv {
    void registMemberSub(Context context, String id, String docId, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
}
