/*
 * Forwards each click on the view it is attached to into the given activity's onInfoClicked.
 */
package com.pelbera.payAppLite.ui.view;

import android.view.View;

class InfoClickListener implements View.OnClickListener {
    final SplashActivity_ activity;

    InfoClickListener(final SplashActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onInfoClicked();
    }
}
