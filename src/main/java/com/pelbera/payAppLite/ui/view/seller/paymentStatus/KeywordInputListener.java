/*
 * Keeps the search screen's keyword in step with each change reported by the keyword view, so
 * submitResult sends the latest text.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class KeywordInputListener implements SearchKeywordView.KeywordChangeListener {
    final PaymentSearchActivity activity;

    KeywordInputListener(PaymentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getValue(String value) {
        activity.keyword = value;
    }
}
