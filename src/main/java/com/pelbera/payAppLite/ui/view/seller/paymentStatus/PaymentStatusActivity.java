/*
 * Activity shell whose onCreate only defers to BaseActivity; it adds no behavior of its own.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.os.Bundle;

import com.pelbera.core.ui.baseView.BaseActivity;

public class PaymentStatusActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
