/*
 * Stores an activity and a context, and passes both to SettingPictureUploadActivity_.attachSuper
 * only when run is called.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Context;

class SettingPictureContextRunnable implements Runnable {
    final SettingPictureUploadActivity_ activity;
    final Context context;

    SettingPictureContextRunnable(SettingPictureUploadActivity_ activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        SettingPictureUploadActivity_.attachSuper(this.activity, this.context);
    }
}
