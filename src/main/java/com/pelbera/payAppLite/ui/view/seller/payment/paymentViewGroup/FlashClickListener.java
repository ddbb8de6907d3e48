/*
 * Click handler for the flash button. It calls onFlashClick, which flips flashOn, the camera flash
 * and the switch image.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.view.View;

class FlashClickListener
    implements android.view.View.OnClickListener
{

    final CameraModuleViewGroup_ cameraGroup;

    FlashClickListener(CameraModuleViewGroup_ cameramoduleviewgroup_)
    {
        cameraGroup = cameramoduleviewgroup_;
    }

    @Override
    public void onClick(View view)
    {
        cameraGroup.onFlashClick();
    }
}
