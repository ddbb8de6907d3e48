/*
 * Copies each keyword change from the search field into the activity's keyword field, so the done
 * button returns the latest text even without a submit.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class SearchKeywordChangeListener implements SearchKeywordView.KeywordChangeListener {

    final SearchMemberSubPaymentActivity activity;

    SearchKeywordChangeListener(SearchMemberSubPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
	public void getValue(String value) {
        activity.keyword = value;
    }
}
