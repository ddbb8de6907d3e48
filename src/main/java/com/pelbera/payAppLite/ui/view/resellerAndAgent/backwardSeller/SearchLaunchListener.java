/*
 * Title-bar left button on the store screen that opens the search form prefilled with the current
 * criteria, nulls included after clearSearch, under request code 0, the only code onActivityResult
 * accepts.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import android.content.Intent;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class SearchLaunchListener implements CommonTitleBar.TitleBarLeftListener {

	final BackwardSellerStoreBaseActivity activity;
	
	SearchLaunchListener(BackwardSellerStoreBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLeftClick() {
		Intent i = new Intent(this.activity.context, SearchBackWardSellerStoreActivity_.class);
		i.putExtra("startDate", this.activity.startDate);
		i.putExtra("endDate", this.activity.endDate);
		i.putExtra("keyword", this.activity.keyword);
		i.putExtra("searchDateType", this.activity.searchDateType);
		this.activity.startActivityForResult(i, 0);
	}

}
