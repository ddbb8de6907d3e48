/*
 * Top-bar action handler that leaves the agent and reseller screen for the seller main screen. It
 * starts that activity, plays a slide-in-from-right transition and finishes the current activity,
 * so back does not return here.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent;

import android.content.Intent;

import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.MainTopViewGroup;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;

class SellerNavigationListener implements MainTopViewGroup.OnActionListener {

	final ResellerAgentBaseActivity activity;

	SellerNavigationListener(ResellerAgentBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		Intent intent = new Intent(activity.context, SellerMainActivity_.class);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		activity.finish();
	}
}
