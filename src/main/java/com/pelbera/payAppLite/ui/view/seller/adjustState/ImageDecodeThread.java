/*
 * Decodes the image behind the result intent's data URI on a worker thread and fills the shared
 * ImageFile with the name and Base64 text. AdjustCompleteActivity starts it and joins it before
 * uploading.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Intent;
import android.graphics.Bitmap;

import app.res.strings.util.ImageUtils;
import com.pelbera.core.model.data.embed.ImageFile;

class ImageDecodeThread extends Thread {

    final AdjustCompleteActivity activity;

    final Intent intent;

    final ImageFile imageFile;

    final String fileName;

    ImageDecodeThread(AdjustCompleteActivity activity, Intent intent, ImageFile imageFile, String fileName) {
        this.activity = activity;
        this.intent = intent;
        this.imageFile = imageFile;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        super.run();
        Bitmap bitmap = null;
        try {
            // A decoding exception is printed and leaves bitmap null instead of ending the thread,
            // so the file name is still set.
            bitmap = ImageUtils.decodeUri(activity.context, intent.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageFile.setFileName(fileName);
        // Runs even when decoding failed, so encodeBase64 may receive null.
        imageFile.setEncodeBase64(ImageUtils.encodeBase64(bitmap));
    }
}
