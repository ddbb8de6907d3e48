/*
 * Reset button handler: resetSearch blanks the criteria, sets the period type to ALL and rebinds
 * the filters without closing the form.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import android.view.View;

class ResetButtonClickListener implements View.OnClickListener {

	final SearchBackWardSellerStoreActivity_ activity;
	
	ResetButtonClickListener(SearchBackWardSellerStoreActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.resetSearch();
	}

}
