/*
 * Click handler that calls deleteSelectedLink, which opens a confirmation dialog for the link
 * currently selected in linkPaymentSingleton.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

class LinkPaymentDeleteClickListener implements View.OnClickListener {
    final LinkPaymentActivity_ activity;
    LinkPaymentDeleteClickListener(LinkPaymentActivity_ activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        this.activity.deleteSelectedLink();
    }
}
