/*
 * Declares the goods calls: reading one item or all matches, a paged search, inserting, updating,
 * and deleting one or many items by ID.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.regist.GoodsData;
import com.pelbera.core.model.data.search.GoodsSearchData;
import com.pelbera.core.model.result.SeApiResult;

import java.util.List;

/**
 * REST calls of the Goods endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestGoodsApi {
    SeApiResult deleteGoods(String goodsID);
    Goods getGoods(String goodsID);
    List<Goods> gets(GoodsSearchData searchData);
    SeApiResult insertGoods(GoodsData goods);
    /**
     * Takes the whole ID list in one call rather than one call per item.
     */
    SeApiResult multiDeleteGoods(List<String> goodsIDs);
    Page<Goods> pagingGoods(Integer page, GoodsSearchData searchData);
    Goods putGoods(GoodsData goods);
}
