/*
 * Dialog callback for the splash screen. When the dialog reports a refresh, it closes the app
 * through closeApp with the splash activity's stored activity field; otherwise it does nothing.
 */
package com.pelbera.payAppLite.ui.view;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class SplashRefreshListener implements CommonDialog.RefreshCallback {
    final SplashActivity splashActivity;

    SplashRefreshListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void isRefresh(boolean isRefresh) {
        if(isRefresh){
            splashActivity.closeApp(splashActivity.activity);
        }
    }
}
