/*
 * Click listener on the payment complete screen. A click opens that activity's cancel dialog
 * through showCancelDialog, and the listener carries no state besides the activity.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class CompletedPaymentCancelClickListener implements View.OnClickListener {
    
    final PaymentCompleteActivity_ activity;
    
    CompletedPaymentCancelClickListener(PaymentCompleteActivity_ inst) {
        activity = inst;
    }
    
    @Override
    public void onClick(View view) {
        activity.showCancelDialog();
    }
    
}
