/*
 * Error callback for the order submission whose empty body discards failures; orderData and the
 * form stay as entered, so resubmitting resends them.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class CardReaderRequestErrorHandler implements RestfulErrorHandler {
    final CardReaderOrderActivityBase outer;

    CardReaderRequestErrorHandler(CardReaderOrderActivityBase outer) { this.outer = outer; }

    @Override
    public void error(RestClientException error) {
    }
}
