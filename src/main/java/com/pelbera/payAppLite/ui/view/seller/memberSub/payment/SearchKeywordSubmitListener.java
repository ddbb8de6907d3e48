/*
 * On keyword submission, stores the submitted text on the activity and only then finishes with the
 * result, so the returned filters include the new keyword.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class SearchKeywordSubmitListener implements SearchKeywordView.KeywordSubmitListener {

    final SearchMemberSubPaymentActivity activity;

    SearchKeywordSubmitListener(SearchMemberSubPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onKeywordSubmitted(String keyword) {
        activity.keyword = keyword;
        activity.finishWithResult();
    }
}
