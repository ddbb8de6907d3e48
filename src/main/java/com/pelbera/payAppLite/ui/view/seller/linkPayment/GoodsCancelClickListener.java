/*
 * Click handler that calls loadMore on the held GoodsLoadActivity_; in GoodsLoadActivity that
 * method finishes the screen without a result.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class GoodsCancelClickListener implements View.OnClickListener {
    final GoodsLoadActivity_ activity;
    GoodsCancelClickListener(GoodsLoadActivity_ activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        this.activity.loadMore();
    }
}
