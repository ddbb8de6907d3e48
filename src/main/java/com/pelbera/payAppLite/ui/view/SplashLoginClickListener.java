/*
 * Attaches the splash screen's login action to a view; the listener keeps a reference to the
 * activity and passes each click straight through.
 */
package com.pelbera.payAppLite.ui.view;

import android.view.View;

/**
 * Forwards a click to onLoginClicked, which leaves the splash for the login screen.
 */
class SplashLoginClickListener implements View.OnClickListener {
    final SplashActivity_ activity;

    SplashLoginClickListener(final SplashActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLoginClicked();
    }
}
