/*
 * Confirmation callback that, on a positive response, sends buildPaymentRequest(false) as a remote
 * request; success copies the link through CopyLinkResultHandler and errors go to
 * RemoteErrorDelegate.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.data.payment.data.RequestPaymentDataRemote;

class RemoteRequestCallback
	implements com.pelbera.payAppLite.ui.view.seller.payment.PaymentInfoActivity.ResultCallback
{
    final PaymentInfoActivity owner;

    RemoteRequestCallback(PaymentInfoActivity paymentinfoactivity)
    {
        owner = paymentinfoactivity;
    }

    @Override
    public void onResult(boolean response)
    {
        // Unlike QrRequestCallback, the request is not kept after sending, because the clipboard
        // handler reads only the response.
        if (response)
        {
            RequestPaymentDataRemote requestpaymentdataremote = owner.buildPaymentRequest(false);
            owner.paymentAction.requestRemote(owner.appContext3, requestpaymentdataremote, new CopyLinkResultHandler(this), new RemoteErrorDelegate(this));
        }
    }
}
