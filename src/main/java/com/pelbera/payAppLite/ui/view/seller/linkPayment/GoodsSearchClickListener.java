/*
 * Click handler that calls applySearchKeyword, which sets the current keyword as the goods filter,
 * shows it as a result and reloads.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class GoodsSearchClickListener implements View.OnClickListener {
    final GoodsLoadActivity_ activity;
    GoodsSearchClickListener(GoodsLoadActivity_ activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        this.activity.applySearchKeyword();
    }
}
