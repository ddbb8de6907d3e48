/*
 * Click handler that calls openHomepage on the PaymentAdjustInfoActivity_ instance it holds.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class PaymentHomepageListener implements View.OnClickListener {
    final PaymentAdjustInfoActivity_ outer;

    PaymentHomepageListener(PaymentAdjustInfoActivity_ outer) { this.outer = outer; }

    @Override
    public void onClick(View v) {
        outer.openHomepage();
    }
}
