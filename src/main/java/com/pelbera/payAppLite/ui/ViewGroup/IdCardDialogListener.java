/*
 * When the ID card notice dialog reports true, opens the gallery of the image module reached
 * through owner.owner; a false report does nothing.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class IdCardDialogListener implements CommonDialog.RefreshCallback {
    final ImageSourceDialogListener owner;

    IdCardDialogListener(ImageSourceDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void isRefresh(boolean refresh) {
        if (refresh){
            this.owner.owner.openGallery();
        }
    }
}
