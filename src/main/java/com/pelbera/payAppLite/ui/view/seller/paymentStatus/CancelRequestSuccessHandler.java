/*
 * Success callback for a direct cancel-request fetch. It stores the result on the activity and
 * then displays it; unlike CancelRequestRefreshHandler, it shows the request itself rather than
 * re-showing the payment.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.data.payment.domains.CpPaymentCancelRequest;
import com.pelbera.core.model.obj.ResultHandler;

class CancelRequestSuccessHandler implements ResultHandler<CpPaymentCancelRequest> {
    final PaymentDetailActivity activity;

    CancelRequestSuccessHandler(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(CpPaymentCancelRequest result) {
        this.activity.cancelRequest = result;
        this.activity.showCancelRequest(result);
    }
}
