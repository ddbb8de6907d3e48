/*
 * Hands a view click to the module's onPickClick, using the module given at construction.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

class ImageCaptureClickListener implements android.view.View.OnClickListener {
    final ImageNewModule_ module;

    ImageCaptureClickListener(ImageNewModule_ module) {
        this.module = module;
    }

    @Override
    public void onClick(View v) {
        this.module.onPickClick();
    }
}
