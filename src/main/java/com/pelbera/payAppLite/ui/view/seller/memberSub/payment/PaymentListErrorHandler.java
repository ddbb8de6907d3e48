/*
 * Error callback for MemberSubPaymentController.loadData. It changes nothing, so after a failure
 * payments, the adapter and the sort label keep their previous values.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class PaymentListErrorHandler
    implements RestfulErrorHandler
{

    final MemberSubPaymentController controller;

    PaymentListErrorHandler(MemberSubPaymentController controller) {
        this.controller = controller;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {
        // errors are ignored
    }

}
