package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * Failures produce no feedback, and the tab keeps its earlier content.
 */
class RequestErrorHandler
    implements RestfulErrorHandler
{

    final MemberSubPaymentListFragment tab;

    RequestErrorHandler(MemberSubPaymentListFragment tab) {
        this.tab = tab;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {
        // errors are ignored
    }

}
