package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.view.View;

/**
 * Forwards a click on the close button to the activity's close.
 */
class SettingPictureClickListener implements View.OnClickListener {
    final SettingPictureUploadActivity_ activity;

    SettingPictureClickListener(SettingPictureUploadActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.close();
    }
}
