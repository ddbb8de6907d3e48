/*
 * When the search result view reports a dismissal, clears the goods-name filter and then
 * refreshes, because clearSearchKeyword itself does not reload the list.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;

class ClearSearchListener implements SearchResultView.DismissListener {
    final LinkPaymentActivity activity;
    ClearSearchListener(LinkPaymentActivity activity) {
        this.activity = activity;
    }

    @Override public void onDismissed() {
        this.activity.clearSearchKeyword();
        this.activity.refresh();
    }
}
