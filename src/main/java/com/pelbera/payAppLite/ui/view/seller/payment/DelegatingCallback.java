/*
 * Dialog callback that passes a positive dialog result on to a wrapped ResultCallback.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

class DelegatingCallback
	implements com.pelbera.payAppLite.ui.view.seller.payment.PaymentInfoActivity.DialogCallback
{
    final PaymentInfoActivity owner;
    final com.pelbera.payAppLite.ui.view.seller.payment.PaymentInfoActivity.ResultCallback callback;

    DelegatingCallback(PaymentInfoActivity paymentinfoactivity, com.pelbera.payAppLite.ui.view.seller.payment.PaymentInfoActivity.ResultCallback resultcallback)
    {
        owner = paymentinfoactivity;
        callback = resultcallback;
    }

    @Override
    public void onDialogResult(boolean response)
    {
        // A false response is dropped here, so the wrapped callback is only ever called with true.
        if (response)
        {
            // Forwards the dialog response itself.
            callback.onResult(response);
        }
    }
}
