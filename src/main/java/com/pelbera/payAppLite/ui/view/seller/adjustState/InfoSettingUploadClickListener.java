/*
 * Links a button on AdjustInfoActivity_ to openImageUpload; the listener adds no checks and keeps
 * no state beyond the activity.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.view.View;

/**
 * Click listener that opens the picture upload screen.
 */
class InfoSettingUploadClickListener implements View.OnClickListener{
    final AdjustInfoActivity_ activity;
    InfoSettingUploadClickListener(AdjustInfoActivity_ activity){
        this.activity = activity;
    }

    public void onClick(View view){
        this.activity.openImageUpload();
    }
}
