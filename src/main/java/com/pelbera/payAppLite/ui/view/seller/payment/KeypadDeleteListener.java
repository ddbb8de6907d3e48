/*
 * Click handler for the calculator's delete button (R.id.deleteBtn); each click calls clearCart on
 * the owning CalculatorFragment.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

class KeypadDeleteListener implements View.OnClickListener {
    final CalculatorFragment fragment;

    KeypadDeleteListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.clearCart();
    }
}
