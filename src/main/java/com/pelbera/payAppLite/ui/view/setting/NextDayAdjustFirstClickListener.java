/*
 * Click handler that closes the owning next-day adjust activity by calling its closeActivity
 * method.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class NextDayAdjustFirstClickListener implements View.OnClickListener {

	final NextDayAdjustReceiveActivity_ activity;
	
	NextDayAdjustFirstClickListener(NextDayAdjustReceiveActivity_ activity_) {
		this.activity = activity_;
	}
	@Override
	public void onClick(View v) {
		activity.closeActivity();
	}

}
