/*
 * Error handler holding a LinkRegModBaseActivity; error has an empty body, so a failed request it
 * is given produces no visible reaction.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class ListErrorHandler implements RestfulErrorHandler {
    final LinkRegModBaseActivity activity;
    ListErrorHandler(LinkRegModBaseActivity activity) {
        this.activity = activity;
    }
    @Override public void error(RestClientException err) {

    }
}
