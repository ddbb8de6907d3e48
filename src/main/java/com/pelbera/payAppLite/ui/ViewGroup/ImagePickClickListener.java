/*
 * Hands a view click to the module's onCaptureClick, using the module given at construction.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

class ImagePickClickListener implements android.view.View.OnClickListener {
    final ImageNewModule_ module;

    ImagePickClickListener(ImageNewModule_ module) {
        this.module = module;
    }

    @Override
    public void onClick(View v) {
        this.module.onCaptureClick();
    }
}
