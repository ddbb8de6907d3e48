/*
 * Submitting in the keyword view ends the search through submitResult. The submitted value is
 * ignored, so the keyword last stored by KeywordInputListener is what gets sent.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class SearchSubmitListener implements SearchKeywordView.KeywordSubmitListener {
    final PaymentSearchActivity activity;

    SearchSubmitListener(PaymentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeywordSubmitted(String value) {
        activity.submitResult();
    }
}
