/*
 * Search button handler: submitSearch returns the current criteria with RESULT_OK and finishes,
 * which leads to the store screen's onActivityResult.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import android.view.View;

class SearchButtonClickListener implements View.OnClickListener {

	final SearchBackWardSellerStoreActivity_ activity;
	
	SearchButtonClickListener(SearchBackWardSellerStoreActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitSearch();
	}

}
