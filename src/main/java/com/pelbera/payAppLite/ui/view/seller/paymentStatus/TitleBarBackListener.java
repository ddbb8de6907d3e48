package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

/**
 * For app-to-app callers, back opens the caller's return URL in a browser and closes the app.
 */
class TitleBarBackListener implements CommonTitleBar.TitleBarBackListener {
    final PaymentDetailActivity activity;

    TitleBarBackListener(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.openReceiptInBrowser();
    }
}
