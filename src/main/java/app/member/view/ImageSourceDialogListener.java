/*
 * Maps the image-source dialog choice to an adapter action: index 0 starts the gallery pick, index
 * 1 the camera capture, and any other index does nothing.
 */
package app.member.view;

import android.content.DialogInterface;

class ImageSourceDialogListener implements DialogInterface.OnClickListener {
    final ImageAttachAdapter adapter;

    ImageSourceDialogListener(ImageAttachAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            adapter.pickFromGallery();
        } else if (which == 1) {
            adapter.captureFromCamera();
        }
    }
}
