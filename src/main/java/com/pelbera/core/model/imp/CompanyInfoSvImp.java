/*
 * Fetches company information for a given cpId by handing ApiCommonLogic.apiProcess a lambda that
 * calls RestCompanyApi.getCompanyInfo, with the outcome delivered to resultHandler or res.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.CompanyInfoSv;
import com.pelbera.core.model.data.system.CompanyInfo;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestCompanyApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

public class CompanyInfoSvImp implements CompanyInfoSv {
    RestCompanyApi restCompanyApi;

    ApiCommonLogic apiCommonLogic;

    @Override
    public void getCompanyInfo(Context context, String cpId, ResultHandler<CompanyInfo> resultHandler,
                               RestfulErrorHandler res) {
        // Both fields must already be set, as CompanyInfoSvImp_.init_ does; if they are null, this
        // throws NullPointerException.
        apiCommonLogic.apiProcess(context, true, restCompanyApi, resultHandler, res, api -> restCompanyApi.getCompanyInfo(cpId));
    }
}
