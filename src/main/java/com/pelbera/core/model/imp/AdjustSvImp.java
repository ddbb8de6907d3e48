/*
 * Serves adjustment-file queries. Each method passes the caller's context and handlers to the
 * shared ApiCommonLogic.apiProcess, together with a lambda that makes one call on the
 * RestAdjustApi client. The methods return void, so results and failures reach the caller only
 * through the given ResultHandler and RestfulErrorHandler. Both fields must be set before any
 * call; AdjustSvImp_ sets them in its init_.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.AdjustSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.adjust.CpAdjustFile;
import com.pelbera.core.model.data.adjust.CpAdjustFileSearchData;
import com.pelbera.core.model.data.adjust.CpAdjustFileSumByDateDto;
import com.pelbera.core.model.data.common.data.SumDataExt;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestAdjustApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

import java.util.List;

public class AdjustSvImp implements AdjustSv {
    /**
     * Shared request runner, package-private so the subclass can assign it. It must be set before
     * any method here runs.
     */
    ApiCommonLogic apiCommonLogic;

    /**
     * REST client; the same object is passed to apiProcess as the api and is also called inside
     * each lambda.
     */
    RestAdjustApi restAdjustApi;

    @Override
    public void getCpAdjustFile(Context context, String id, ResultHandler<CpAdjustFile> resultHandler, RestfulErrorHandler errorHandler) {
        // The lambda reads the field, not its commApi argument. Here they are the same object,
        // since restAdjustApi is also the api passed in.
        apiCommonLogic.apiProcess(context, true, restAdjustApi, resultHandler, errorHandler, commApi -> {
            return restAdjustApi.getCpAdjustFile(id);
        });
    }

    @Override
    public void getNoAdjustSum(Context context, ResultHandler<List<SumDataExt>> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restAdjustApi, resultHandler, errorHandler, commApi -> {
            return restAdjustApi.getNoAdjustSum();
        });
    }

    @Override
    public void pagingCpAdjustFile(Context context, Integer page, CpAdjustFileSearchData searchData, ResultHandler<Page<CpAdjustFile>> resultHandler, RestfulErrorHandler errorHandler) {
        // page and searchData pass through unchanged, with no null or range check at this level.
        apiCommonLogic.apiProcess(context, true, restAdjustApi, resultHandler, errorHandler, commApi -> {
            return restAdjustApi.pagingCpAdjustFile(page, searchData);
        });
    }

    @Override
    public void sumByDateDtoPaging(Context context, Integer page, CpAdjustFileSearchData searchData, ResultHandler<Page<CpAdjustFileSumByDateDto>> resultHandler, RestfulErrorHandler errorHandler) {
        // The lambda has the same shape as pagingCpAdjustFile, but resultHandler expects a page of
        // per-date sums instead of files.
        apiCommonLogic.apiProcess(context, true, restAdjustApi, resultHandler, errorHandler, commApi -> {
            return restAdjustApi.sumByDateDtoPaging(page, searchData);
        });
    }
}
