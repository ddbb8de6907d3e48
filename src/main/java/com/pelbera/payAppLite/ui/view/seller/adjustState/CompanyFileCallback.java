/*
 * Listener for the company registration slot. It stores the slot key and capture location on the
 * activity for onActivityResult to use once the picker or camera returns.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.net.Uri;

import com.pelbera.payAppLite.ui.ViewGroup.ImageNewModule;

import java.io.File;

class CompanyFileCallback implements ImageNewModule.ImageActionListener {

    final AdjustCompleteActivity activity;

    CompanyFileCallback(AdjustCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(String identifier) {
        // The identifier becomes the upload key and part of the file name.
        activity.uploadKey = identifier;
    }

    @Override
    public void onImageCaptured(String identifier, Uri uri) {
        activity.uploadKey = identifier;
        activity.pendingUri = uri;
    }

    @Override
    public void onImageCapturedFile(String identifier, Uri uri, File file) {
        // Only the URI and file change here; uploadKey keeps its previous value.
        activity.pendingUri = uri;
        activity.pendingFile = file;
    }
}
