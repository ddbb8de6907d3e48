/*
 * Click listener of the guide's close button. closeGuide only finishes the activity and leaves the
 * show-guide preference as it was, so the guide can open again.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * Close button of the card payment guide (doneBtn).
 */
class CardInfoHelpClickListener implements View.OnClickListener {
    final CardPaymentInfoActivity_ activity;

    CardInfoHelpClickListener(CardPaymentInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeGuide();
    }
}
