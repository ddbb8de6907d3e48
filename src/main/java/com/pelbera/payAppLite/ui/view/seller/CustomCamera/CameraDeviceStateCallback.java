/*
 * Handles camera open events on the background handler. On open it stores the device on the
 * activity and builds the preview session, on disconnect it closes and clears the stored device,
 * and on error it shows a toast.
 */
package com.pelbera.payAppLite.ui.view.seller.CustomCamera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.widget.Toast;

class CameraDeviceStateCallback extends CameraDevice.StateCallback {
    final CameraCaptureActivity owner;

    CameraDeviceStateCallback(CameraCaptureActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        if (owner.cameraDevice != null) {
            owner.cameraDevice.close();
            owner.cameraDevice = null;
        }
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        Toast.makeText(owner.context, "카메라를 열지 못했습니다.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOpened(CameraDevice camera) {
        // Must be stored first, because createPreviewSession reads the device from the activity.
        owner.cameraDevice = camera;
        try {
            // 카메라 오픈되면 프리뷰 세션 실행
            owner.createPreviewSession();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
