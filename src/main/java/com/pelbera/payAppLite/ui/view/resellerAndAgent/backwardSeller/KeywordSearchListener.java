/*
 * When a keyword is submitted, it calls submitSearch, which sends the form's stored keyword, kept
 * current by KeywordChangeListener, rather than the passed argument.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class KeywordSearchListener implements SearchKeywordView.KeywordSubmitListener {

	final SearchBackWardSellerStoreBaseActivity activity;
	
	KeywordSearchListener(SearchBackWardSellerStoreBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onKeywordSubmitted(String keyword) {
		activity.submitSearch();
	}

}
