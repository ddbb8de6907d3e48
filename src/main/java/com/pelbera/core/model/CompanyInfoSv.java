package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.system.CompanyInfo;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

/**
 * Looks up company information by id, with the result delivered to a handler.
 */
public interface CompanyInfoSv {
    /**
     * 회사 정보 가져오기
     * @param context
     * @param id company id
     * @param resultHandler
     * @param errorHandler
     */
    void getCompanyInfo(Context context, String id, ResultHandler<CompanyInfo> resultHandler, RestfulErrorHandler errorHandler);
}
