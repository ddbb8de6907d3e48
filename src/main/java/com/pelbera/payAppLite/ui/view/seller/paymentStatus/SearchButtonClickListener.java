/*
 * Button listener that calls submitResult on the held search activity for each click, without
 * reading the clicked view.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.view.View;

class SearchButtonClickListener implements View.OnClickListener {
    final SearchPaymentStatusActivity_ activity;

    SearchButtonClickListener(SearchPaymentStatusActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitResult();
    }
}
