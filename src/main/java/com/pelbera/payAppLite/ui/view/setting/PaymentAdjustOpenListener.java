/*
 * Click handler that calls openAdjustInfo on the PaymentAdjustInfoActivity_ instance it holds.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class PaymentAdjustOpenListener implements View.OnClickListener {
    final PaymentAdjustInfoActivity_ outer;

    PaymentAdjustOpenListener(PaymentAdjustInfoActivity_ outer) { this.outer = outer; }

    @Override
    public void onClick(View v) {
        outer.openAdjustInfo();
    }
}
