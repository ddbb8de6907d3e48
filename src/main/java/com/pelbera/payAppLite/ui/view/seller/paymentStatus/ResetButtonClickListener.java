/*
 * Button listener that calls resetFilters on the held search activity for each click, ignoring
 * which view was clicked.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.view.View;

class ResetButtonClickListener implements View.OnClickListener {
    final SearchPaymentStatusActivity_ activity;

    ResetButtonClickListener(SearchPaymentStatusActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetFilters();
    }
}
