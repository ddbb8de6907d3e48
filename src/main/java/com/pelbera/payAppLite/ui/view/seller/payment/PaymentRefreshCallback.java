/*
 * Title bar right-button handler that stops the current payment inputs and then switches back into
 * host.paymentMode, the mode already active.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class PaymentRefreshCallback
	implements CommonTitleBar.TitleBarRightListener
{
    final SellerPaymentActivity host;

    PaymentRefreshCallback(SellerPaymentActivity sellerpaymentactivity)
    {
        host = sellerpaymentactivity;
    }

    @Override
    public void onRightClick()
    {
        host.stopPaymentInputs();
        host.switchPaymentMode(host.paymentMode);
    }
}
