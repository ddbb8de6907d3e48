/*
 * Stores the URI the image picker reports, and for file captures also the File, into the activity,
 * where onActivityResult reads them to decode a captured photo; a plain selection stores nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.net.Uri;

import com.pelbera.payAppLite.ui.ViewGroup.ImageNewModule;

import java.io.File;

class ImagePickCallback implements ImageNewModule.ImageActionListener {
    final LinkRegModBaseActivity activity;
    ImagePickCallback(LinkRegModBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageCaptured(String path, Uri value) {
        activity.imageUri = value;
    }

    @Override
    public void onImageSelected(String path) {

    }

    @Override
    public void onImageCapturedFile(String path, Uri value, File file) {
        activity.imageUri = value;
        activity.imageFile = file;
    }
}
