/*
 * Calls reset on the activity when the reset button is clicked, which restores the default filters
 * and rebinds the views.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.view.View;

class SearchResetClickListener implements View.OnClickListener {

    final SearchMemberSubPaymentActivity_ activity;

    SearchResetClickListener(SearchMemberSubPaymentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.reset();
    }
}
