/*
 * Ties the camera to the preview surface's lifetime. Creating the surface opens the given camera,
 * destroying it closes and clears the activity's device, and size changes are only logged.
 */
package com.pelbera.payAppLite.ui.view.seller.CustomCamera;

import android.view.SurfaceHolder;

class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    final CameraCaptureActivity owner;
    final String cameraId;

    PreviewSurfaceCallback(CameraCaptureActivity owner, String cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder,
                               int format, int width, int height) {
        System.out.println("surfaceChanged!!!!!!!!!!!!!!!!! :: "+ width+ " :: "+height + " :: "+owner.surfaceHolder.getSurfaceFrame());

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //카메라 열기 전에 프리뷰사이즈 구성하기
        owner.openCamera(cameraId);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // If a new surface is created later, surfaceCreated reopens the camera with the same id.
        if (owner.cameraDevice != null) {
            owner.cameraDevice.close();
            owner.cameraDevice = null;
        }
    }
}
