package com.pelbera.payAppLite.ui.view;

import android.view.View;

/**
 * Forwards a click to onLoginClicked, which leaves the splash for the login screen.
 */
class LoginClickListener2 implements View.OnClickListener {
    final SplashActivity_ activity;

    LoginClickListener2(final SplashActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLoginClicked();
    }
}
