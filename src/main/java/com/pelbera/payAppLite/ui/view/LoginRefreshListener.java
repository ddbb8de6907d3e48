/*
 * Refresh callback for the failed-login dialog. Its isRefresh body is empty, so the dialog's
 * result leads to no further action here.
 */
package com.pelbera.payAppLite.ui.view;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class LoginRefreshListener implements CommonDialog.RefreshCallback {
    final LoginSuccessHandler p;

    LoginRefreshListener(LoginSuccessHandler p) {
        this.p = p;
    }

    @Override
    public void isRefresh(boolean isRefresh) {

    }
}
