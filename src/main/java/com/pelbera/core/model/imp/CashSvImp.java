/*
 * Fetches a single cash record by id. getCashst gives apiProcess the caller's context and
 * handlers, plus a lambda that calls RestCashstApi.getCashst. The result arrives through the
 * ResultHandler or the RestfulErrorHandler, not as a return value. Both fields are assigned by
 * CashSvImp_.init_.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.CashSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.cash.Cashst;
import com.pelbera.core.model.data.cash.RequestCashst;
import com.pelbera.core.model.data.search.CashstSearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestCashstApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

public class CashSvImp implements CashSv {
    /**
     * Shared request runner. It must be set by a subclass before getCashst runs.
     */
    ApiCommonLogic apiCommonLogic;

    /**
     * REST client, passed to apiProcess as the api and called inside the lambda.
     */
    RestCashstApi restCashstApi;

    @Override
    public void publishCashst(Context context, RequestCashst cashst, ResultHandler<Cashst> resultHandler, RestfulErrorHandler errorHandler) {

    }

    @Override
    public void pagingCashst(Context context, Integer page, CashstSearchData searchData, ResultHandler<Page<Cashst>> resultHandler, RestfulErrorHandler errorHandler) {

    }

    @Override
    public void getCashst(Context context, String id, ResultHandler<Cashst> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restCashstApi, resultHandler, errorHandler, commApi -> {
            // The id goes to the REST call without a null or empty check at this level.
            return restCashstApi.getCashst(id);
        });

    }

    @Override
    public void cancelCashst(Context context, String id, ResultHandler<Cashst> resultHandler, RestfulErrorHandler errorHandler) {

    }

    @Override
    public void deleteCashst(Context context, String id, ResultHandler<Cashst> resultHandler, RestfulErrorHandler errorHandler) {

    }
}
