package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.regist.GoodsData;
import com.pelbera.core.model.data.search.GoodsSearchData;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

import java.util.List;

/**
 * Goods service. The paged and unpaged queries share GoodsSearchData, and the unpaged gets call
 * returns the whole list.
 */
public interface GoodsSv {

    /**
     * 굿즈 페이징 하여 얻어오는 것
     * @param context
     * @param pageNum
     * @param searchData
     * @param resultHandler
     * @param errorHandler
     */
    void pagingGoods(Context context, Integer pageNum, GoodsSearchData searchData, ResultHandler<Page<Goods>> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * (굿즈 디테일) 조회하는 api
     * @param context
     * @param id Goods id
     * @param resultHandler
     * @param errorHandler
     */
    void getGoods(Context context, String id, ResultHandler<Goods> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 굿즈 삭제
     * @param context
     * @param id goods id
     * @param resultHandler
     * @param errorHandler
     */
    void deleteGoods(Context context, String id, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    // 여러 굿즈 삭제
    void multiDeleteGoods(Context context, List<String> dataRows, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    // 새로운 굿즈 등록
    void insertGoods(Context context, GoodsData data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    // 굿즈 업데이트
    void putGoods(Context context, GoodsData data, ResultHandler<Goods> responseResultHandler, RestfulErrorHandler errorHandler);

    // 검색 조건으로 굿즈 리스트 가져오기
    void gets(Context context, GoodsSearchData searchData, ResultHandler<List<Goods>> resultHandler, RestfulErrorHandler errorHandler);
}
