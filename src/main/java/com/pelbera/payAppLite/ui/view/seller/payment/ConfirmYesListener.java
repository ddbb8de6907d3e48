/*
 * Result callback for PaymentInfoActivity that starts the card payment only on a positive
 * response; a false response does nothing.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

class ConfirmYesListener
	implements com.pelbera.payAppLite.ui.view.seller.payment.PaymentInfoActivity.ResultCallback
{
    final PaymentInfoActivity owner;

    ConfirmYesListener(PaymentInfoActivity paymentinfoactivity)
    {
        owner = paymentinfoactivity;
    }

    @Override
    public void onResult(boolean response)
    {
        if (response)
        {
            owner.launchCardPayment();
        }
    }
}
