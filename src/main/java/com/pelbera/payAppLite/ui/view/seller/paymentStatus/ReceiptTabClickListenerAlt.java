/*
 * Same forwarding as ReceiptTabClickListener: each click goes unchanged to the held activity's
 * onClick method.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.view.View;

class ReceiptTabClickListenerAlt implements View.OnClickListener {
    final CashReceiptsActivity_ activity;

    ReceiptTabClickListenerAlt(CashReceiptsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
