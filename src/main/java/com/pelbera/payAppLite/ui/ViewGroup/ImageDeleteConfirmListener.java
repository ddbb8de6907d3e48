/*
 * When the delete dialog reports true, shows the placeholder and hides the crop area; imageView,
 * deleteLayout and the image listener are left untouched.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class ImageDeleteConfirmListener implements CommonDialog.RefreshCallback {
    final ImageNewModule owner;

    ImageDeleteConfirmListener(ImageNewModule owner) {
        this.owner = owner;
    }

    @Override
    public void isRefresh(boolean refresh) {
        if (refresh){
            this.owner.placeholderLayout.setVisibility(View.VISIBLE);
            this.owner.cropArea.setVisibility(View.GONE);
        }
    }
}
