/*
 * Listener for the bank slot. It writes the chosen slot key and capture location onto the
 * activity's shared fields, which onActivityResult reads when the picker or camera returns.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.net.Uri;

import com.pelbera.payAppLite.ui.ViewGroup.ImageNewModule;

import java.io.File;

class BankFileCallback implements ImageNewModule.ImageActionListener {

    final AdjustCompleteActivity activity;

    BankFileCallback(AdjustCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(String identifier) {
        // Records the slot key so the file name and upload use it.
        activity.uploadKey = identifier;
    }

    @Override
    public void onImageCaptured(String identifier, Uri uri) {
        activity.uploadKey = identifier;
        activity.pendingUri = uri;
    }

    @Override
    public void onImageCapturedFile(String identifier, Uri uri, File file) {
        // Leaves uploadKey untouched, so it keeps whatever key was set last.
        activity.pendingUri = uri;
        activity.pendingFile = file;
    }
}
