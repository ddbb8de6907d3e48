/*
 * Starts a still capture on the ID-card camera activity whenever the bound button is clicked.
 */
package com.pelbera.payAppLite.ui.view.seller.CustomCamera;

import android.view.View;

class IdCardCaptureClickListener implements View.OnClickListener {
    final IDCardCameraActivity_ activity;

    IdCardCaptureClickListener(IDCardCameraActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.takePicture();
    }
}
