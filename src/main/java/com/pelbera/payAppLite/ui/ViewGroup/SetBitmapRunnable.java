/*
 * Holds a bitmap and passes it to the module's setBitmapImg when run, on whichever thread runs it.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.graphics.Bitmap;

class SetBitmapRunnable implements Runnable {
    final ImageNewModule_ module;
    final Bitmap bitmap;

    SetBitmapRunnable(ImageNewModule_ module, Bitmap bitmap) {
        this.module = module;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        module.setBitmapImg(bitmap);
    }
}
