/*
 * Click handler that calls loadMore on the held LinkPaymentActivity_; in LinkPaymentActivity that
 * method only switches modify mode off.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class LinkPaymentCloseClickListener implements View.OnClickListener {
    final LinkPaymentActivity_ activity;
    LinkPaymentCloseClickListener(LinkPaymentActivity_ activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        this.activity.loadMore();
    }
}
