/*
 * Maps each goods operation to one RestClient call under /goods, sending search filters and bulk
 * ID lists as POST bodies.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.regist.GoodsData;
import com.pelbera.core.model.data.search.GoodsSearchData;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.http.HttpMethod;

import java.util.List;

/**
 * RestGoodsApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestGoodsApi_ implements RestGoodsApi {
    private final RestClient rest;

    public RestGoodsApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public SeApiResult deleteGoods(String goodsID) {
        // goodsID "G1" gives DELETE /goods/G1; getGoods uses the same path with GET.
        return rest.call(HttpMethod.DELETE, "/goods/{goodsID}", null, SeApiResult.class, goodsID);
    }

    @Override
    public Goods getGoods(String goodsID) {
        return rest.call(HttpMethod.GET, "/goods/{goodsID}", null, Goods.class, goodsID);
    }

    @Override
    public List<Goods> gets(GoodsSearchData searchData) {
        // Returns every match as a list with no page number; the TypeReference keeps Goods as the
        // element type.
        return rest.call(HttpMethod.POST, "/goods/search/all", searchData, new TypeReference<List<Goods>>() {});
    }

    @Override
    public SeApiResult insertGoods(GoodsData goods) {
        return rest.call(HttpMethod.POST, "/goods", goods, SeApiResult.class);
    }

    @Override
    public SeApiResult multiDeleteGoods(List<String> goodsIDs) {
        // The ID list is the JSON body of a POST to /goods/delete, e.g. ["G1","G2"].
        return rest.call(HttpMethod.POST, "/goods/delete", goodsIDs, SeApiResult.class);
    }

    @Override
    public Page<Goods> pagingGoods(Integer page, GoodsSearchData searchData) {
        return rest.call(HttpMethod.POST, "/goods/search?page={page}", searchData, new TypeReference<Page<Goods>>() {}, page);
    }

    @Override
    public Goods putGoods(GoodsData goods) {
        // No ID goes in the path; the whole GoodsData is the body, and the answer is decoded as
        // Goods rather than an SeApiResult.
        return rest.call(HttpMethod.PUT, "/goods", goods, Goods.class);
    }
}
