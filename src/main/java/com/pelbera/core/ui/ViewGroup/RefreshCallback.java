/*
 * When the dialog reports the permission as on, tells the image module's callback that the image
 * was deleted and shows the empty layout in place of the content layout; otherwise nothing
 * changes.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class RefreshCallback implements CommonDialog.RefreshCallback {

    final ImageNewModule module;
    RefreshCallback(ImageNewModule module) {
        this.module = module;
    }

    @Override
    public void isRefresh(boolean isPermissionOn) {
        if (isPermissionOn) {
            module.callback.onImageDelete();
            module.emptyLayout.setVisibility(View.VISIBLE);
            module.contentLayout.setVisibility(View.GONE);
        }
    }
}
