/*
 * Error callback for the order-history request whose empty body discards failures, so the screen
 * keeps whatever list it showed before.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class CardReaderOrderListErrorHandler implements RestfulErrorHandler {
    final CardReaderOrderActivityBase outer;

    CardReaderOrderListErrorHandler(CardReaderOrderActivityBase outer) { this.outer = outer; }

    @Override
    public void error(RestClientException error) {
    }
}
