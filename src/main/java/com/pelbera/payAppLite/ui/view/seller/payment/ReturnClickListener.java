/*
 * Handles a click by calling returnToPaymentList on the held PaymentCompleteActivity_, which
 * returns to the caller with request type PAYMENT.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class ReturnClickListener implements View.OnClickListener {
    
    final PaymentCompleteActivity_ activity;
    
    ReturnClickListener(PaymentCompleteActivity_ inst) {
        activity = inst;
    }
    
    @Override
    public void onClick(View view) {
        activity.returnToPaymentList();
    }
    
}
