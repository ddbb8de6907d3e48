package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

/**
 * Reseller-side access to a member's container, looked up by the given id.
 */
public interface CpResellerSv {

    /**
     * reseller 가 member 를 가져오는 것
     * @param context
     * @param id get id
     * @param resultHandler
     * @param errorHandler
     */
    void getMemberContainer(Context context, String id, ResultHandler<CpMemberContainer> resultHandler, RestfulErrorHandler errorHandler);
}
