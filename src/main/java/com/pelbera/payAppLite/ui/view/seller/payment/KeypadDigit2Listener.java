/*
 * Click handler for key btn2; it forwards the clicked view as a Button to onQuotaSelected and
 * keeps no state of its own.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;
import android.widget.Button;

class KeypadDigit2Listener implements View.OnClickListener {
    final CalculatorFragment fragment;

    KeypadDigit2Listener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onQuotaSelected((Button) view);
    }
}
