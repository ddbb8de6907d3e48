/*
 * Builds the upload ImageFile for a gallery result off the main thread. It loads a bitmap from the
 * returned Intent's Uri and processes it with ImageUtils, then stores the file name and a Base64
 * encoding. onActivityResult joins this thread before uploading, so both fields are set by then.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Intent;
import android.graphics.Bitmap;

import app.res.strings.util.ImageUtils;

import com.pelbera.core.model.data.embed.ImageFile;

class IntentBitmapThread extends Thread {
    final AdjustDocumentBaseActivity activity;
    final Intent data;
    final ImageFile image;
    final String imageFileName;

    IntentBitmapThread(AdjustDocumentBaseActivity activity, Intent data, ImageFile image, String imageFileName) {
        this.activity = activity;
        this.data = data;
        this.image = image;
        this.imageFileName = imageFileName;
    }

    @Override
    public void run() {
        super.run();
        Bitmap bitmap = null;

        try {
            // If loading fails, bitmap stays null; if processing fails, the unprocessed bitmap
            // remains. Either way the error is printed and the two fields below are still set.
            bitmap = ImageUtils.loadBitmap(this.activity.context, this.data.getData());
            if (bitmap != null) {
                bitmap = ImageUtils.processBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.image.setFileName(this.imageFileName);
        this.image.setEncodeBase64(ImageUtils.encodeBase64(bitmap));
    }
}
