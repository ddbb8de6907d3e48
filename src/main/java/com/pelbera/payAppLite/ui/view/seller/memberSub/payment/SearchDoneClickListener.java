/*
 * Calls finishWithResult on the activity when the done button is clicked, which hands the current
 * filters back to the caller.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.view.View;

class SearchDoneClickListener implements View.OnClickListener {

    final SearchMemberSubPaymentActivity_ activity;

    SearchDoneClickListener(SearchMemberSubPaymentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishWithResult();
    }
}
