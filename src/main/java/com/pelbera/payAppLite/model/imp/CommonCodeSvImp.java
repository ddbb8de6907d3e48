/*
 * Fetches the bank name list for a code by handing the request to the shared ApiCommonLogic, along
 * with the REST API object, both handlers and a lambda that makes the call. Both fields start null
 * and must be set before bankNameList runs.
 */
package com.pelbera.payAppLite.model.imp;

import android.content.Context;

import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.payAppLite.model.data.CommonCode;
import com.pelbera.payAppLite.model.imp.rest.RestCommonCodeApi;
import com.pelbera.payAppLite.model.types.CommonCodeSv;

import java.util.List;

public class CommonCodeSvImp implements CommonCodeSv {

    ApiCommonLogic apiCommonLogic;

    RestCommonCodeApi restCommonCodeApi;

    @Override
    public void bankNameList(Context context, final String code,
                         ResultHandler<SeApiDataResult<List<CommonCode>>> resultHandler,
                         RestfulErrorHandler errorHandler) {
        // The lambda ignores its api argument and calls the restCommonCodeApi field directly with
        // the captured code.
        apiCommonLogic.apiProcess(context,true, restCommonCodeApi, resultHandler, errorHandler ,
                api -> restCommonCodeApi.bankNameList(code));
    }
}
