/*
 * Forwards every tab click unchanged to the onClick of the CashReceiptsActivity_ instance it
 * holds.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.view.View;

class ReceiptTabClickListener implements View.OnClickListener {
    final CashReceiptsActivity_ activity;

    ReceiptTabClickListener(CashReceiptsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
