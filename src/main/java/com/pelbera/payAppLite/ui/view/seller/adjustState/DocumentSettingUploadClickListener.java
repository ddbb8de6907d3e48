/*
 * Links a settings button to saveBankInfo on AdjustDocumentActivity_; every click, including a
 * quick second one, makes its own call.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.view.View;

/**
 * Click listener that saves bank info on the given activity; it holds a strong reference to that
 * activity for as long as the view keeps the listener.
 */
class DocumentSettingUploadClickListener implements View.OnClickListener{
    final AdjustDocumentActivity_ activity;
    DocumentSettingUploadClickListener(AdjustDocumentActivity_ activity){
        this.activity = activity;
    }

    public void onClick(View view){
        this.activity.saveBankInfo();
    }
}
