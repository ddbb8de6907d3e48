/*
 * Receives failures from the adjust-file page request for an AdjustFileController; its error
 * method takes no action, so the list stays as it was.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class AdjustFileErrorHandler implements RestfulErrorHandler {

    final AdjustFileController controller;

    AdjustFileErrorHandler(AdjustFileController controller) {
        this.controller = controller;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException restfulError) {

    }
}
