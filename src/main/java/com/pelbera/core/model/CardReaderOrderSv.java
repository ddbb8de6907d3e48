package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrder;
import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrderData;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

import java.util.List;

/**
 * Card reader order service. An order request reports only an SeApiResult, so the created order
 * must be read back through listOrder.
 */
public interface CardReaderOrderSv {

    /**
     * 카드 리더기 주문 요청
     * @param context
     * @param data reader data
     * @param resultHandler
     * @param errorHandler
     */
    void requestOrder(Context context, CardReaderOrderData data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 주문 목록 가져오기
     * @param context
     * @param resultHandler
     * @param errorHandler
     */
    void listOrder(Context context, ResultHandler<List<CardReaderOrder>> resultHandler, RestfulErrorHandler errorHandler);
}
