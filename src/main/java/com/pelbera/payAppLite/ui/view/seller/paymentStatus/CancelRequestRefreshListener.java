/*
 * When the confirm dialog reports true, asks the server to cancel the pending remote request
 * identified by its pay unique number. The result and error handlers reach the screen through this
 * listener.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class CancelRequestRefreshListener implements CommonDialog.RefreshCallback {

    final PaymentDetailActivity controller;

    CancelRequestRefreshListener(PaymentDetailActivity controller) {
        this.controller = controller;
    }

    @Override
    public void isRefresh(boolean refresh) {
        if (refresh) {
            controller.paymentActionService.requestCancel(controller.context,
                    controller.remoteRequest.getPayUniqueNo(),
                    new CancelRequestResultHandler(this),
                    new RemoteRequestCancelErrorHandler(this));
        }
    }
};
