/*
 * Accepts REST errors raised for ChangeInfoActivity and discards them, so a failed request changes
 * nothing on screen and shows no message.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class ErrorIgnoreHandler implements RestfulErrorHandler {
    final ChangeInfoActivity owner;

    ErrorIgnoreHandler(ChangeInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void error(RestClientException error) {
    }
}
