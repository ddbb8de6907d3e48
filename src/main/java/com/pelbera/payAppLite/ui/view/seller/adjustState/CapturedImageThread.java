/*
 * Encodes a picked picture for upload off the UI thread, writing into the ImageFile the caller
 * passed in.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.graphics.Bitmap;

import app.res.strings.util.ImageUtils;

import com.pelbera.core.model.data.embed.ImageFile;

/**
 * Decodes the activity's pendingUri on a worker thread and fills imageFile with the name and
 * Base64 data.
 */
class CapturedImageThread extends Thread{
    final AdjustCompleteActivity activity;
    final ImageFile imageFile;
    final String fileName;
    CapturedImageThread(AdjustCompleteActivity activity, ImageFile file, String name){
        this.activity = activity;
        this.imageFile = file;
        this.fileName = name;
    }

    public void run(){
        // Built without a Runnable target, the thread's own run does nothing here.
        super.run();

        // pendingUri is read when the thread runs, not when it is created. If the load fails,
        // imageFile is left untouched.
        Bitmap bitmap = ImageUtils.loadBitmap(this.activity.context, this.activity.pendingUri);
        if(bitmap != null){
            // Name and data are written together, so a file that has its name also has its Base64
            // text.
            this.imageFile.setFileName(this.fileName);
            this.imageFile.setEncodeBase64(ImageUtils.encodeBase64(bitmap));
        }
    }
}
