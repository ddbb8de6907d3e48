package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.view.View;

/**
 * Click listener that opens the picture upload screen.
 */
class OpenUploadClickListener implements View.OnClickListener{
    final AdjustInfoActivity_ activity;
    OpenUploadClickListener(AdjustInfoActivity_ activity){
        this.activity = activity;
    }

    public void onClick(View view){
        this.activity.openImageUpload();
    }
}
