package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * Failures produce no feedback for the tab.
 */
class PaymentErrorHandler
    implements RestfulErrorHandler
{

    final MemberSubPaymentListFragment tab;

    PaymentErrorHandler(MemberSubPaymentListFragment tab) {
        this.tab = tab;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {
        // errors are ignored
    }

}
