/*
 * Connects the SubAccount menu view to the seller main screen, leaving all handling to the
 * activity it was built with.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

/**
 * Sends every click it receives to viewChange, which picks the action by view id.
 */
class SubAccountMenuClickListener implements View.OnClickListener {
    final SellerMainActivity_ activity;
    SubAccountMenuClickListener(SellerMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewChange(view);
    }
}
