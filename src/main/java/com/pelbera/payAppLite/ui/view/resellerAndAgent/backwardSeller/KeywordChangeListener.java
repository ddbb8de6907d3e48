/*
 * Copies each keyword value the keyword view reports into the search form's keyword field, which
 * submitSearch later returns to the caller.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

class KeywordChangeListener implements SearchKeywordView.KeywordChangeListener {

	final SearchBackWardSellerStoreBaseActivity activity;
	
	KeywordChangeListener(SearchBackWardSellerStoreBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getValue(String value) {
		activity.keyword = value;
	}

}
