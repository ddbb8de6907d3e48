/*
 * Turns each JPEG that arrives at the activity's reader into a Bitmap and hands it to a new
 * SaveImageTask, which rotates, crops and stores it.
 */
package com.pelbera.payAppLite.ui.view.seller.CustomCamera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.ImageReader;

import java.nio.ByteBuffer;

class CameraImageAvailableListener implements ImageReader.OnImageAvailableListener {
    final CameraCaptureActivity owner;

    CameraImageAvailableListener(CameraCaptureActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // The image is closed after its bytes are copied. The reader holds at most 7 images.
        Image image = reader.acquireNextImage();
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        image.close();

        // decodeByteArray returns null for undecodable bytes; the task then has no rotated bitmap
        // and cancels.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        owner.new SaveImageTask().execute(bitmap);
    }
}
