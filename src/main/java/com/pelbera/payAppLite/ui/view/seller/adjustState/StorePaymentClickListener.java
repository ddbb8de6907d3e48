/*
 * Links a button on AdjustInfoActivity_ to payMsFee; the activity does all the work, the listener
 * only forwards the click.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.view.View;

/**
 * Click listener that starts the fee payment on the given activity.
 */
class StorePaymentClickListener implements View.OnClickListener{
    final AdjustInfoActivity_ activity;
    StorePaymentClickListener(AdjustInfoActivity_ activity){
        this.activity = activity;
    }

    public void onClick(View view){
        this.activity.payMsFee();
    }
}
