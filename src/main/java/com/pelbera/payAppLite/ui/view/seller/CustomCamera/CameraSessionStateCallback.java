/*
 * Handles the result of the session built by createPreviewSession. On success it stores the
 * session on the activity and starts the repeating preview with continuous-picture autofocus and
 * auto-flash exposure. On failure it only shows a toast, and no preview runs.
 */
package com.pelbera.payAppLite.ui.view.seller.CustomCamera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.widget.Toast;

class CameraSessionStateCallback extends CameraCaptureSession.StateCallback {
    final CameraCaptureActivity owner;

    CameraSessionStateCallback(CameraCaptureActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        Toast.makeText(owner.context, "카메라 구성 실패", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // Stored first so that captureStillPicture and lockFocus can send requests to it later.
        owner.captureSession = session;
        try {
            // Auto focus should be continuous for camera preview.
            owner.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // Flash is automatically enabled when necessary.
            owner.requestBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);

            // Finally, we start displaying the camera preview.
            owner.captureSession.setRepeatingRequest(owner.requestBuilder.build(), null, owner.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
