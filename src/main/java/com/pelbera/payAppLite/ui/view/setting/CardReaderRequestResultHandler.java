/*
 * After an order submission returns, shows the completion toast and calls resetOrder, which clears
 * the form, starts a new orderData and reloads the order history; the result object itself is not
 * read.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.R;

class CardReaderRequestResultHandler implements ResultHandler<SeApiResult> {
    final CardReaderOrderActivityBase outer;

    CardReaderRequestResultHandler(CardReaderOrderActivityBase outer) { this.outer = outer; }

    @Override
    public void success(SeApiResult result) {
        Toast.makeText(outer.context, R.string.reqCardReaderComplete, Toast.LENGTH_SHORT).show();
        outer.resetOrder();
    }
}
