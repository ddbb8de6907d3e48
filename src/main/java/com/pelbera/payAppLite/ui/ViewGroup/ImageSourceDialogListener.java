/*
 * Acts on the source dialog's choice: index 0 picks from the gallery and index 1 takes a photo.
 * For the IDCARD tag, the gallery opens only after a notice dialog, and the camera path uses the
 * ID card camera activity instead of openCamera.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.DialogInterface;
import android.content.Intent;

import app.member.dialog.TextDialog;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.view.seller.CustomCamera.IDCardCameraActivity_;

import java.util.Arrays;

class ImageSourceDialogListener implements DialogInterface.OnClickListener {
    final ImageNewModule owner;

    ImageSourceDialogListener(ImageNewModule owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // A null tag takes the ordinary path.
            if (owner.imageTag != null && owner.imageTag.equals("IDCARD")) {
                new TextDialog(owner.getContext(), owner.themeHelper, null, owner.getContext().getResources().getString(R.string.IDCardCameraString),
                        Arrays.asList(
                                new CommonDialog.ButtonData("확인")
                        ), new IdCardDialogListener(this)).show();
            } else {
                this.owner.openGallery();
            }
        } else if (which == 1) {
            if (owner.imageTag != null && owner.imageTag.equals("IDCARD")) {
                Intent i = new Intent(owner.getContext(), IDCardCameraActivity_.class);
                // Only onImageSelected is reported here, with request code 9001, so no output Uri
                // or file reaches the listener.
                owner.imageListener.onImageSelected(owner.imageTag);
                owner.activity.startActivityForResult(i, 9001);
            } else {
                owner.openCamera();
            }
        }
    }
}
