/*
 * Button callback for the inactive-member dialog. When the dialog reports true, the activity's
 * login service logs out with true; false does nothing.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class LogoutConfirmListener implements CommonDialog.RefreshCallback {

	final ResellerAgentBaseActivity activity;

	LogoutConfirmListener(ResellerAgentBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void isRefresh(boolean isRefresh) {
		if(isRefresh) {
			activity.loginSv.logout(true);
		}
	}
}
