/*
 * Places and lists card reader orders, both on the same /card-reader-orders path, with the HTTP
 * method alone choosing the action.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrder;
import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrderData;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.http.HttpMethod;

import java.util.List;

/**
 * RestCardReaderOrderApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestCardReaderOrderApi_ implements RestCardReaderOrderApi {
    private final RestClient rest;

    public RestCardReaderOrderApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public SeApiResult requestOrder(CardReaderOrderData data) {
        return rest.call(HttpMethod.POST, "/card-reader-orders", data, SeApiResult.class);
    }

    @Override
    public List<CardReaderOrder> listOrder() {
        // Sends a GET to the same path that requestOrder POSTs to; the TypeReference keeps
        // CardReaderOrder as the element type, and an empty body yields null rather than an empty
        // list.
        return rest.call(HttpMethod.GET, "/card-reader-orders", null, new TypeReference<List<CardReaderOrder>>() {});
    }
}
