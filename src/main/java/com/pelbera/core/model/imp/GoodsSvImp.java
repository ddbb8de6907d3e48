/*
 * Implements GoodsSv by forwarding each goods operation to the matching RestGoodsApi method
 * through ApiCommonLogic.apiProcess. apiProcess receives the context, the flag true, the REST
 * client, both handlers and a lambda holding the call. Nothing here runs the request directly; it
 * happens only if apiProcess invokes the lambda.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.GoodsSv;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.regist.GoodsData;
import com.pelbera.core.model.data.search.GoodsSearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestGoodsApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

import java.util.List;

public class GoodsSvImp implements GoodsSv {
    /**
     * Set by GoodsSvImp_.init_; on an instance where it is still null, every method throws
     * NullPointerException.
     */
    RestGoodsApi restGoodsApi;

    ApiCommonLogic apiCommonLogic;

    @Override
    public void deleteGoods(Context context, String goodsID, ResultHandler<SeApiResult> resultHandler,
			RestfulErrorHandler res) {
        // The lambda's api parameter is unused; the call goes through the restGoodsApi field, read
        // when the lambda runs.
        apiCommonLogic.apiProcess(context, true, restGoodsApi, resultHandler, res,
                api -> restGoodsApi.deleteGoods(goodsID));
    }

	@Override
	public void getGoods(Context context, String goodsID, ResultHandler<Goods> resultHandler,
			RestfulErrorHandler res) {
        apiCommonLogic.apiProcess(context, true, restGoodsApi, resultHandler, res,
                api -> restGoodsApi.getGoods(goodsID));
	}

    /**
     * This is the unpaged search, so the result is a List, unlike pagingGoods, which returns a
     * Page for one page number.
     */
    @Override
    public void gets(Context context, GoodsSearchData searchData, ResultHandler<List<Goods>> resultHandler,
                     RestfulErrorHandler res) {
        apiCommonLogic.apiProcess(context, true, restGoodsApi, resultHandler, res,
                api -> restGoodsApi.gets(searchData));
    }

    @Override
    public void insertGoods(Context context, GoodsData goods, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // Here the error handler is named errorHandler but takes the same apiProcess position as
        // res elsewhere.
        apiCommonLogic.apiProcess(context, true, restGoodsApi, resultHandler, errorHandler,
                api -> restGoodsApi.insertGoods(goods));
    }

    @Override
    public void multiDeleteGoods(Context context, List<String> goodsIDs, ResultHandler<SeApiResult> resultHandler,
                                 RestfulErrorHandler res) {
        // All ids go in a single multiDeleteGoods request, and an empty list is forwarded as is.
        apiCommonLogic.apiProcess(context, true, restGoodsApi, resultHandler, res,
                api -> restGoodsApi.multiDeleteGoods(goodsIDs));
    }

    @Override
	public void pagingGoods(Context context, Integer page, GoodsSearchData searchData,
                            ResultHandler<Page<Goods>> resultHandler, RestfulErrorHandler res) {
        apiCommonLogic.apiProcess(context, true, restGoodsApi, resultHandler, res,
                api -> restGoodsApi.pagingGoods(page, searchData));
	}

    @Override
    public void putGoods(Context context, GoodsData goods, ResultHandler<Goods> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restGoodsApi, resultHandler, errorHandler,
                api -> restGoodsApi.putGoods(goods));
    }
}
