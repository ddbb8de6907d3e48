/*
 * Reshoot button handler. It restarts capture, tells the callback to reset, and clears the expiry
 * texts.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.view.View;

class ResetClickListener
    implements android.view.View.OnClickListener
{

    final CameraModuleViewGroup cardView;
    final CameraModuleViewGroup.CardCameraCallback callback;

    ResetClickListener(CameraModuleViewGroup cameramoduleviewgroup, CameraModuleViewGroup.CardCameraCallback cardcameracallback)
    {
        cardView = cameramoduleviewgroup;
        callback = cardcameracallback;
    }

    @Override
    public void onClick(View view)
    {
        // startCardReader does nothing when no scanner was built, but onReset and the clearing
        // below still run. The card-number views are not cleared here.
        cardView.startCardReader();
        callback.onReset();
        cardView.expiryMonthView.setText(null);
        cardView.expiryYearView.setText(null);
        // The detail panel is hidden until the next successful read shows it again.
        cardView.cardDetailLayout.setVisibility(View.GONE);
    }
}
