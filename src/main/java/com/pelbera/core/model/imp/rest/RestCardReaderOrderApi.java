/*
 * Declares the card reader order calls: placing one order and listing orders.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrder;
import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrderData;
import com.pelbera.core.model.result.SeApiResult;

import java.util.List;

/**
 * REST calls of the CardReaderOrder endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestCardReaderOrderApi {
    SeApiResult requestOrder(CardReaderOrderData data);
    /**
     * Takes no filter or page, so the whole list comes back at once.
     */
    List<CardReaderOrder> listOrder();
}
