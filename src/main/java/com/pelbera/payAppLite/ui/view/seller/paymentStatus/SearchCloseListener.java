/*
 * The title-bar right button closes the search screen with finish alone. No result is set, so the
 * caller receives no filter intent.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class SearchCloseListener implements CommonTitleBar.TitleBarRightListener {
    final PaymentSearchActivity activity;

    SearchCloseListener(PaymentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        activity.finish();
    }
}
