package com.pelbera.payAppLite.ui.view.seller.payment;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * Cancel failures are dropped here with no message and no navigation.
 */
class PaymentCancelErrorHandler implements RestfulErrorHandler {
    final CancelConfirmListener presenter;

    PaymentCancelErrorHandler(CancelConfirmListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error(RestClientException restfulError) {
    }
}
