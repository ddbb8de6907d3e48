/*
 * Dialog callback for MemberWithdrawActivity that logs the member out through the activity's
 * loginSv, and only when the dialog reports true.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class LogoutRefreshCallback implements CommonDialog.RefreshCallback {

    final MemberWithdrawActivity activity;

    LogoutRefreshCallback(final MemberWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isRefresh(boolean b) {
        if (b) {
            this.activity.loginSv.logout(true);
        }
    }
}
