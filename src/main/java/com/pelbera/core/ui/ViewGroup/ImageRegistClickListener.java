package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Forwards a click to registImage on the owning module.
 */
class ImageRegistClickListener implements View.OnClickListener {

    final ImageNewModule_ module;
 
    ImageRegistClickListener(ImageNewModule_ rp) {
        module = rp;
    }

    @Override
    public void onClick(View view) {
        module.selectImage();
    }
}
