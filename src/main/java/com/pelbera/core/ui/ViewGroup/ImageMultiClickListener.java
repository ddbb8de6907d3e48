/*
 * Click listener that forwards a tap to the image module's requestSelectImage, using the module
 * given at construction.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

class ImageMultiClickListener implements View.OnClickListener {

    final ImageNewModule_ module;
 
    ImageMultiClickListener(ImageNewModule_ rp) {
        module = rp;
    }

    @Override
    public void onClick(View view) {
        module.requestSelectImage();
    }
}
