package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.cash.Cashst;
import com.pelbera.core.model.data.cash.RequestCashst;
import com.pelbera.core.model.data.search.CashstSearchData;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

/**
 * Cash receipt service. Cancel and delete both hand back the affected Cashst, so the caller can
 * refresh its view from that result instead of re-fetching.
 */
public interface CashSv {
    /**
     * 현금영수증 발행
     * @param context
     * @param data cash st request
     * @param resultHandler
     * @param errorHandler
     */
    void publishCashst(Context context, RequestCashst data, ResultHandler<Cashst> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 현금영수증 페이징
     * @param context
     * @param pageNum
     * @param searchData search data
     * @param resultHandler
     * @param errorHandler
     */
    void pagingCashst(Context context, Integer pageNum, CashstSearchData searchData, ResultHandler<Page<Cashst>> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 특정 현금영수증 가져오기
     * @param context
     * @param id cash st id
     * @param resultHandler
     * @param errorHandler
     */
    void getCashst(Context context, String id, ResultHandler<Cashst> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 현금영수증 취소
     * @param context
     * @param id
     * @param resultHandler
     * @param errorHandler
     */
    void cancelCashst(Context context, String id, ResultHandler<Cashst> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 현금영수증 삭제
     * @param context
     * @param id
     * @param resultHandler
     * @param errorHandler
     */
    void deleteCashst(Context context, String id, ResultHandler<Cashst> resultHandler, RestfulErrorHandler errorHandler);
}
