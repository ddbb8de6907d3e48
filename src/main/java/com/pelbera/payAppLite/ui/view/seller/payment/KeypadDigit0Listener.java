/*
 * Click handler for key btn0; it passes the clicked view, cast to Button, to onQuotaSelected, so
 * it must be set only on Button views.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;
import android.widget.Button;

class KeypadDigit0Listener implements View.OnClickListener {
    final CalculatorFragment fragment;

    KeypadDigit0Listener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onQuotaSelected((Button) view);
    }
}
