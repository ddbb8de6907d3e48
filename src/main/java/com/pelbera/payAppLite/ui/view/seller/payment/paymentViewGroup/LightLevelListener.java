/*
 * Watches ambient light readings. At the first reading at or below the threshold, it flips the
 * camera view's flash once and stops the sensor, so later readings trigger nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import app.res.strings.util.LightSensor;

class LightLevelListener
    implements LightSensor.LuxCallback
{

    final CameraModuleViewGroup cardView;
    final int threshold;
    final LightSensor lightSensor;

    LightLevelListener(CameraModuleViewGroup cameramoduleviewgroup, int i, LightSensor sensor)
    {
        cardView = cameramoduleviewgroup;
        threshold = i;
        lightSensor = sensor;
    }

    @Override
    public void onLuxChanged(float f)
    {
        if(f <= threshold)
        {
            cardView.toggleFlash();
            lightSensor.stop();
        }
    }
}
