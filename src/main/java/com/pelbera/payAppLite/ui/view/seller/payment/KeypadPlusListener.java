/*
 * Click handler for the calculator's plus button (R.id.plusBtn); each click calls resetCart on the
 * owning CalculatorFragment.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class KeypadPlusListener implements View.OnClickListener {
    final CalculatorFragment fragment;

    KeypadPlusListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.resetCart();
    }
}
