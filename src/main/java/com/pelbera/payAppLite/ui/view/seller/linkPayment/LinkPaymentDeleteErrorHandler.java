/*
 * Receives a failed delete request started by LinkPaymentDeleteConfirmListener; error takes no
 * action, so no refresh runs and the list stays as shown.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class LinkPaymentDeleteErrorHandler implements RestfulErrorHandler {
    final LinkPaymentDeleteConfirmListener activity;
    LinkPaymentDeleteErrorHandler(LinkPaymentDeleteConfirmListener activity) {
        this.activity = activity;
    }
    @Override public void error(RestClientException err) {

    }

}
