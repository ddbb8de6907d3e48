/*
 * Clears the payment-status search when the result chip view reports a dismissal. The activity's
 * filter fields are reset and searchApplied goes false before the tab at getCurrentIndex is
 * refreshed, so that tab already sees the cleared filter.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;

class DismissReloadListener implements SearchResultView.DismissListener {
    final PaymentStatusBaseActivity activity;

    DismissReloadListener(PaymentStatusBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        activity.resetSearchFields();
        activity.searchApplied = false;
        activity.items.get(activity.getCurrentIndex()).refresh();
    }
}
