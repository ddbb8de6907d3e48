/*
 * Ignores the clicked view and calls UseInfoActivity_.openTermsOfService, so any view it is
 * attached to opens the same page.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Opens the terms of service from the use-info screen.
 */
class TermsClickListener implements View.OnClickListener {
    final UseInfoActivity_ activity;

    TermsClickListener(UseInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openTermsOfService();
    }
}
