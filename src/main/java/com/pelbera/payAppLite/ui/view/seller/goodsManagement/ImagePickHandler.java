/*
 * Writes camera results from the image module into fields on the registration or modify activity:
 * only the Uri, or the Uri plus its File. Those fields are read later when the result is handled.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.net.Uri;

import com.pelbera.payAppLite.ui.ViewGroup.ImageNewModule;

import java.io.File;

/**
 * Keeps the camera target on the activity so onActivityResult can decode the captured image.
 */
class ImagePickHandler implements ImageNewModule.ImageActionListener {
    final GoodsRegModBase activity;

    ImagePickHandler(GoodsRegModBase activity) {
        this.activity = activity;
    }

    /**
     * A selection from the gallery stores nothing on the activity.
     */
    @Override
    public void onImageSelected(String tag) {
    }

    @Override
    public void onImageCaptured(String tag, Uri uri) {
        this.activity.imageUri = uri;
    }

    @Override
    public void onImageCapturedFile(String tag, Uri uri, File file) {
        this.activity.imageUri = uri;
        this.activity.imageFile = file;
    }
}
