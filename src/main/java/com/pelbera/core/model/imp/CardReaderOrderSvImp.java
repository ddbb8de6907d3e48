/*
 * Submits card-reader orders and lists existing ones. Each method passes a single
 * RestCardReaderOrderApi call, wrapped in a lambda, to ApiCommonLogic.apiProcess along with the
 * caller's context and handlers. Outcomes come back only through those handlers. Both fields must
 * be set before use, as CardReaderOrderSvImp_ does in init_.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.CardReaderOrderSv;
import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrder;
import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrderData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestCardReaderOrderApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

import java.util.List;

public class CardReaderOrderSvImp implements CardReaderOrderSv {
    ApiCommonLogic apiCommonLogic;

    /**
     * REST client passed to apiProcess as the api and also called directly inside each lambda.
     */
    RestCardReaderOrderApi restCardReaderOrderApi;

    @Override
    public void requestOrder(Context context, CardReaderOrderData data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restCardReaderOrderApi, resultHandler, errorHandler,  api -> {
            // data goes to the REST call unchanged; resultHandler is typed for an SeApiResult.
            return restCardReaderOrderApi.requestOrder(data);
        });

    }

    @Override
    public void listOrder(Context context, ResultHandler<List<CardReaderOrder>> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restCardReaderOrderApi, resultHandler, errorHandler, api -> {
            // The list call takes no arguments; resultHandler is typed for a List of
            // CardReaderOrder.
            return restCardReaderOrderApi.listOrder();
        });

    }
}
