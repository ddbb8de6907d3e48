/*
 * Callback of the member-validation error dialog: a true refresh closes the app through the
 * activity, and false does nothing.
 */
package com.pelbera.payAppLite.ui.view.appToApp;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class CloseOnRefreshCallback implements CommonDialog.RefreshCallback {
    final ValidateMemberHandler parent;

    CloseOnRefreshCallback(final ValidateMemberHandler parent) {
        this.parent = parent;
    }

    @Override
    public void isRefresh(boolean isRefresh) {
        if (isRefresh) {
            parent.activity.closeApp(parent.activity);
        }
    }
}
