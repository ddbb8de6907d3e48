/*
 * Callback that sends a remote payment request only when it receives true, building the request
 * with buildPaymentRequest(true) and attaching success and error handlers.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

class RemoteRequestStarter implements PaymentInfoActivity.ResultCallback{
    final PaymentInfoActivity owner;

    RemoteRequestStarter(PaymentInfoActivity activity) {
        owner = activity;
    }

    @Override
    public void onResult(boolean isRefresh) {
        if(isRefresh) {
            owner.paymentAction.requestRemote(owner.appContext3, owner.buildPaymentRequest(true), new RemotePaymentSuccessHandler(this), new RemoteRequestErrorHandler(this));
        };
    }
}
