package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
    
    final PaymentCompleteActivity_ activity;
    
    CancelClickListener2(PaymentCompleteActivity_ inst) {
        activity = inst;
    }
    
    @Override
    public void onClick(View view) {
        activity.showCancelDialog();
    }
    
}
