/*
 * Listener for the goods photo slot, which is set up only for personal members. It stores the slot
 * key and capture location on the activity for onActivityResult to use.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.net.Uri;

import com.pelbera.payAppLite.ui.ViewGroup.ImageNewModule;

import java.io.File;

class GoodFileCallback implements ImageNewModule.ImageActionListener {

    final AdjustCompleteActivity activity;

    GoodFileCallback(AdjustCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(String identifier) {
        // The identifier becomes the upload key and file name part.
        activity.uploadKey = identifier;
    }

    @Override
    public void onImageCaptured(String identifier, Uri uri) {
        activity.uploadKey = identifier;
        activity.pendingUri = uri;
    }

    @Override
    public void onImageCapturedFile(String identifier, Uri uri, File file) {
        // uploadKey is not changed here, so the last key set still applies.
        activity.pendingUri = uri;
        activity.pendingFile = file;
    }
}
