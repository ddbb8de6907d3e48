/*
 * Click listener that forwards each tap to its AdjustDocumentActivity_'s openCalcInfo, whichever
 * view was clicked.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.view.View;

class BankContentClickListener implements View.OnClickListener {
    private final AdjustDocumentActivity_ target;

    BankContentClickListener(AdjustDocumentActivity_ target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.openCalcInfo();
    }
}
