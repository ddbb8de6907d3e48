/*
 * Title-bar right button handler that finishes the search form without calling setResult, so the
 * opener gets no RESULT_OK and keeps its criteria.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class CloseActivityListener implements CommonTitleBar.TitleBarRightListener {

	final SearchBackWardSellerStoreBaseActivity activity;
	
	CloseActivityListener(SearchBackWardSellerStoreBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightClick() {
		activity.finish();
	}

}
