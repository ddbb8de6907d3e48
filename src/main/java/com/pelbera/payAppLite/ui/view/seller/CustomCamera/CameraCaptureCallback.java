/*
 * Gives the camera session a capture listener; since it overrides nothing, every CaptureCallback
 * event runs the framework's empty default, and owner only keeps a link to the capture activity.
 */
package com.pelbera.payAppLite.ui.view.seller.CustomCamera;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Capture callback passed with every preview and still request. It needs no step of its own: the
 * still picture arrives through the ImageReader (CameraImageAvailableListener), which saves it and
 * closes the screen.
 */
class CameraCaptureCallback extends CameraCaptureSession.CaptureCallback {
    final CameraCaptureActivity owner;

    CameraCaptureCallback(CameraCaptureActivity owner) {
        this.owner = owner;
    }
}
