/*
 * Dialog callback that calls the owner's loginSv.logout(true) only when the dialog reports true. A
 * false result leaves the session untouched.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class LogoutOnConfirmListener implements CommonDialog.RefreshCallback {
    final MemberSettingActivity owner;

    LogoutOnConfirmListener(MemberSettingActivity owner) {
        this.owner = owner;
    }

    @Override // com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog.RefreshCallback
    public void isRefresh(boolean isRefresh) {
        if (isRefresh) {
            this.owner.loginSv.logout(true);
        }
    }
}
