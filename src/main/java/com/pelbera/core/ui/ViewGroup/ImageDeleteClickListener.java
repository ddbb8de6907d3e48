/*
 * Click listener that forwards a tap to the image module's showDeleteDialog, using the module
 * given at construction.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

class ImageDeleteClickListener implements View.OnClickListener {

    final ImageNewModule_ module;
 
    ImageDeleteClickListener(ImageNewModule_ rp) {
        module = rp;
    }

    @Override
    public void onClick(View view) {
        module.showDeleteDialog();
    }
}
