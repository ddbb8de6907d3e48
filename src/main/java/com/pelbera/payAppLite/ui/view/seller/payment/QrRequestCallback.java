/*
 * Confirmation callback that, on a positive response, builds the request with
 * buildPaymentRequest(false) and sends it as a remote request; success goes to QrPaymentHandler
 * and errors go to QrRequestErrorHandler.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.data.payment.data.RequestPaymentDataRemote;

class QrRequestCallback
	implements com.pelbera.payAppLite.ui.view.seller.payment.PaymentInfoActivity.ResultCallback
{
    final PaymentInfoActivity owner;

    QrRequestCallback(PaymentInfoActivity paymentinfoactivity)
    {
        owner = paymentinfoactivity;
    }

    @Override
    public void onResult(boolean response)
    {
        if (response)
        {
            // The request is also given to QrPaymentHandler for its message text.
            RequestPaymentDataRemote requestpaymentdataremote = owner.buildPaymentRequest(false);
            owner.paymentAction.requestRemote(owner.appContext3, requestpaymentdataremote, new QrPaymentHandler(this, requestpaymentdataremote), new QrRequestErrorHandler(this));
        }
    }
}
