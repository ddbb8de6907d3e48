/*
 * Passes the fetched order history to the activity's showOrderList, which rebuilds the rows unless
 * the list is empty.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrder;
import com.pelbera.core.model.obj.ResultHandler;

import java.util.List;

class CardReaderOrderListResultHandler implements ResultHandler<List<CardReaderOrder>> {
    final CardReaderOrderActivityBase outer;

    CardReaderOrderListResultHandler(CardReaderOrderActivityBase outer) { this.outer = outer; }

    @Override
    public void success(List<CardReaderOrder> list) {
        outer.showOrderList(list);
    }
}
