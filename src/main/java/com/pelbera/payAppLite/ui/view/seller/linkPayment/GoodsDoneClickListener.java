/*
 * Click handler that calls returnSelectedGoods, which sends the selected goods back to the caller
 * as JSON and finishes the screen.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class GoodsDoneClickListener implements View.OnClickListener {
    final GoodsLoadActivity_ activity;
    GoodsDoneClickListener(GoodsLoadActivity_ activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        this.activity.returnSelectedGoods();
    }
}
