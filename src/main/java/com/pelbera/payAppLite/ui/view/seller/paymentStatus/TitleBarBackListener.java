package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

/**
 * The right-hand title bar button opens the receipt in a browser, despite the listener's name.
 */
class TitleBarBackListener implements CommonTitleBar.TitleBarRightListener {
    final PaymentDetailActivity activity;

    TitleBarBackListener(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        activity.openReceiptInBrowser();
    }
}
