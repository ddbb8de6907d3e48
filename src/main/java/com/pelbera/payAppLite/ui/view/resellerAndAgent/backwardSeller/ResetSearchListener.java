package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;

/**
 * Fires when the search-result strip is dismissed: clears the filters and reloads the visible tab.
 */
class ResetSearchListener implements SearchResultView.DismissListener {
	
	final BackwardSellerStoreBaseActivity activity;
	
	ResetSearchListener(BackwardSellerStoreBaseActivity activity){
		this.activity = activity;
	}

	@Override
	public void onDismissed() {
		activity.clearSearch();
		// Cleared here and not in clearSearch(), because bindViews also calls clearSearch without
		// touching this flag.
		activity.searched = false;
		activity.controllers.get(activity.getCurrentIndex()).refresh();
	}
	
}
