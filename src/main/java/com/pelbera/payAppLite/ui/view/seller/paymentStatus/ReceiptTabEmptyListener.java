/*
 * Title-bar left listener with an empty click handler, so a left click on the cash receipts title
 * bar does nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class ReceiptTabEmptyListener implements CommonTitleBar.TitleBarLeftListener {
    final CashReceiptsActivity activity;

    ReceiptTabEmptyListener(CashReceiptsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
    }
}
