/*
 * Click handler that forwards each click to the owning next-day adjust activity's
 * openResellerHomePage method.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

class NextDayAdjustSecondClickListener implements View.OnClickListener {

	final NextDayAdjustReceiveActivity_ activity;
	
	NextDayAdjustSecondClickListener(NextDayAdjustReceiveActivity_ activity_) {
		this.activity = activity_;
	}
	@Override
	public void onClick(View v) {
		activity.openResellerHomePage();
	}

}
