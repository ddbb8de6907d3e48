/*
 * Wraps SettingPictureUploadActivity_.refreshSuper for the given activity in a Runnable, so the
 * call runs whenever the Runnable does.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

class SettingPictureRefreshRunnable implements Runnable {
    final SettingPictureUploadActivity_ activity;

    SettingPictureRefreshRunnable(SettingPictureUploadActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SettingPictureUploadActivity_.refreshSuper(this.activity);
    }
}
