/*
 * Click listener holding an AdjustDocumentActivity_; every tap on the view it is attached to calls
 * the activity's selectBankImage.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.view.View;

class BankBtnClickListener implements View.OnClickListener {
    private final AdjustDocumentActivity_ target;

    BankBtnClickListener(AdjustDocumentActivity_ target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.selectBankImage();
    }
}
