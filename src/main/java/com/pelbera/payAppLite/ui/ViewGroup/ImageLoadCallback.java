/*
 * Ends the loading state begun by setImage: either outcome hides errorTv and shows contentLayout,
 * and only a successful load reveals the crop area.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

class ImageLoadCallback implements com.squareup.picasso.Callback {
    final ImageNewModule owner;

    ImageLoadCallback(ImageNewModule owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Exception e) {
        this.owner.showInfo(false);
    }

    @Override
    public void onSuccess() {
        this.owner.showInfo(false);
        this.owner.cropArea.setVisibility(View.VISIBLE);
    }
}
