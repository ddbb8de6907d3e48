package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup.CameraModuleViewGroup;

/**
 * Handles camera card reads, either waiting for confirmation or paying immediately based on the
 * card data detail setting.
 */
class CardReaderListener
	implements CameraModuleViewGroup.CardCameraCallback
{
    final SellerPaymentActivity host;

    CardReaderListener(SellerPaymentActivity sellerpaymentactivity)
    {
        host = sellerpaymentactivity;
    }

    @Override
    public void onCardRead(CardReaderDataContainer cardreaderdatacontainer)
    {
        // With the card data detail shown (a payment option setting), wait for one of the two
        // buttons; otherwise proceed at once
        if (host.accountSession.isCardDataDetail().get())
        {
            host.cameraPanel.setVisibility(View.VISIBLE);
            // 8 is View.GONE.
            host.manualPanel.setVisibility(View.GONE);
        } else
        {
            host.cameraPanel.setVisibility(View.GONE);
            host.manualPanel.setVisibility(View.VISIBLE);
            // Without confirmation the payment goes ahead straight away with flag false.
            host.proceedPayment(cardreaderdatacontainer, PaySubMethod.CAMERA, Boolean.FALSE);
        }
        // Both buttons are rebound on every read so they always act on the latest card data.
        host.modifyCardDataButton.setOnClickListener(new CameraClickListener(this, cardreaderdatacontainer));
        host.paymentCardDataButton.setOnClickListener(new CameraFallbackClickListener(this, cardreaderdatacontainer));
    }

	@Override
	public void onReset() {
        // Resets the camera view before switching back to camera mode.
        host.cameraPaymentView.releaseCamera();
        host.switchPaymentMode(SellerPaymentActivity.PaymentMode.CAMERA);
		
	}
}
