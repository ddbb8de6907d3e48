/*
 * Click listener that calls selectIdCardImage on the held AdjustDocumentActivity_ for each tap,
 * whichever view was clicked.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.view.View;

class IdCardBtnClickListener implements View.OnClickListener {
    private final AdjustDocumentActivity_ target;

    IdCardBtnClickListener(AdjustDocumentActivity_ target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.selectIdCardImage();
    }
}
