/*
 * Error side of the paging request made in LinkPaymentActivity.loadData; error does nothing, so a
 * failed fetch leaves the list and empty panel unchanged.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class LinkPaymentPageErrorHandler implements RestfulErrorHandler {
    final LinkPaymentActivity activity;
    LinkPaymentPageErrorHandler(LinkPaymentActivity activity) {
        this.activity = activity;
    }
    @Override public void error(RestClientException err) {

    }

}
