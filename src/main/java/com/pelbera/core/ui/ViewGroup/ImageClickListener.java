/*
 * Click listener that passes each click to the held module's onImageClick, whichever view was
 * clicked.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final ImageNewModule_ module;

    ImageClickListener(ImageNewModule_ module) {
        this.module = module;
    }

    @Override
    public void onClick(View view) {
        module.onImageClick();
    }
}
