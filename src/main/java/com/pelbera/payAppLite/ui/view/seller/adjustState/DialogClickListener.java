/*
 * Maps a two-item chooser dialog onto the base activity: index 0 opens the gallery picker, index 1
 * starts camera capture, and any other index does nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {

    final AdjustDocumentBaseActivity fragment;

    DialogClickListener(AdjustDocumentBaseActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == 0) {
            fragment.pickImageFromGallery();
        } else if (i == 1) {
            fragment.captureImage();
        }
    }
}
