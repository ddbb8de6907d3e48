/*
 * Hands a view click to the module's confirmDelete, using the module given at construction.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

class ImageDeleteClickListener implements android.view.View.OnClickListener {
    final ImageNewModule_ module;

    ImageDeleteClickListener(ImageNewModule_ module) {
        this.module = module;
    }

    @Override
    public void onClick(View v) {
        module.confirmDelete();
    }
}
