package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup.CardCameraView;

/**
 * Handles camera card reads, either waiting for confirmation or paying immediately based on the
 * member setting.
 */
class CardReaderListener
	implements CardCameraView.CardCameraCallback
{
    final SellerPaymentActivity host;

    CardReaderListener(SellerPaymentActivity sellerpaymentactivity)
    {
        host = sellerpaymentactivity;
    }

    @Override
    public void onCardRead(CardReaderDataContainer cardreaderdatacontainer)
    {
        // when set, wait for one of the two buttons; otherwise proceed at once
        if (host.accountSession.getMemberSub().getUseConfirm().booleanValue())
        {
            host.cameraPanel.setVisibility(View.VISIBLE);
            // 8 is View.GONE.
            host.manualPanel.setVisibility(8);
        } else
        {
            host.cameraPanel.setVisibility(8);
            host.manualPanel.setVisibility(View.VISIBLE);
            // Without confirmation the payment goes ahead straight away with flag false.
            host.proceedPayment(cardreaderdatacontainer, PaySubMethod.CAMERA, Boolean.FALSE);
        }
        // Both buttons are rebound on every read so they always act on the latest card data.
        host.approveButton.setOnClickListener(new CameraClickListener(this, cardreaderdatacontainer));
        host.declineButton.setOnClickListener(new CameraFallbackClickListener(this, cardreaderdatacontainer));
    }

	@Override
	public void onReset() {
        // Resets the camera view before switching back to camera mode.
        host.cameraPaymentView.reset();
        host.switchPaymentMode(SellerPaymentActivity.PaymentMode.CAMERA);
		
	}
}
