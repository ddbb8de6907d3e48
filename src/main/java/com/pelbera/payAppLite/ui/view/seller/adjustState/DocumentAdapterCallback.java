/*
 * Receives events from the attachment grid adapter and forwards them to AdjustCompleteActivity's
 * shared fields or its member reload.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.net.Uri;

import app.member.view.ImageAttachAdapter;

class DocumentAdapterCallback implements ImageAttachAdapter.ImageAttachListener {

    final AdjustCompleteActivity activity;

    DocumentAdapterCallback(AdjustCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageAdded(String identifier) {
        // Sets the key later used in the file name and the upload.
        activity.uploadKey = identifier;
    }

    @Override
    public void onCameraCaptured(String identifier, Uri uri) {
        activity.uploadKey = identifier;
        // A non-null pendingUri lets a data-less camera result be uploaded.
        activity.pendingUri = uri;
    }

    @Override
    public void onGalleryRequested() {
        // Reloads the member data, and MemberContainerHandler rebuilds the grid when the response
        // arrives.
        activity.loadMember();
    }
}
