/*
 * Error callback for the activity's toggle request whose empty body means a failure changes
 * nothing on screen and shows no message.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class ToggleErrorHandler implements RestfulErrorHandler {
    final PaymentOptionSettingBaseActivity outer;

    ToggleErrorHandler(PaymentOptionSettingBaseActivity outer) { this.outer = outer; }

    @Override
    public void error(RestClientException error) {

    }
}
