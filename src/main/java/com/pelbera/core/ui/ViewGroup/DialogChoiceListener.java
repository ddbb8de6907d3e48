/*
 * Routes a click in a two-item choice dialog to the image module. Position 0 picks from the
 * gallery, position 1 captures from the camera, and any other position does nothing.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.DialogInterface;

class DialogChoiceListener implements DialogInterface.OnClickListener {

    final ImageNewModule module;
    DialogChoiceListener(ImageNewModule module) {
        this.module = module;
    }
    @Override
    public void onClick(DialogInterface dialog, int position) {
        if (position == 0) {
            module.pickFromGallery();
        } else if (position == 1) {
            module.captureFromCamera();
        }
    }
}
