/*
 * Shows a fetched remote request on the activity and then stores it. Because the field is set
 * after showRemoteRequest returns, that call still sees the previous remoteRequest value.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.obj.ResultHandler;

class RemoteRequestSuccessHandler implements ResultHandler<CpPaymentRemoteRequest> {
    final PaymentDetailActivity activity;

    RemoteRequestSuccessHandler(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(CpPaymentRemoteRequest result) {
        this.activity.showRemoteRequest(result);
        this.activity.remoteRequest = result;
    }
}
