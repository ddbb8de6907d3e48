/*
 * Background thread that loads a bitmap from the activity's imageUri and, only when loading
 * returns one, stores the given file name and the bitmap's Base64 encoding into the ImageFile; on
 * null the ImageFile is left as it was. The URI is read when run executes, not at construction.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.graphics.Bitmap;

import app.res.strings.util.ImageUtils;

import com.pelbera.core.model.data.embed.ImageFile;

class UriBitmapThread extends Thread {
    final AdjustDocumentBaseActivity activity;
    final ImageFile image;
    final String imageFileName;

    UriBitmapThread(AdjustDocumentBaseActivity activity, ImageFile image, String imageFileName) {
        this.activity = activity;
        this.image = image;
        this.imageFileName = imageFileName;
    }

    @Override
    public void run() {
        super.run();
        Bitmap bitmap = ImageUtils.loadBitmap(this.activity.context, this.activity.imageUri);
        if (bitmap != null) {
            this.image.setFileName(this.imageFileName);
            this.image.setEncodeBase64(ImageUtils.encodeBase64(bitmap));
        }

    }
}
