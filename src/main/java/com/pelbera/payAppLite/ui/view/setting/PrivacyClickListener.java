/*
 * Ignores the clicked view and calls UseInfoActivity_.openPrivacyPolicy, so any view it is
 * attached to opens the same page.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

/**
 * Opens the privacy policy from the use-info screen.
 */
class PrivacyClickListener implements View.OnClickListener {
    final UseInfoActivity_ activity;

    PrivacyClickListener(UseInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPrivacyPolicy();
    }
}
