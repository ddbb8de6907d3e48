/*
 * Takes a RestClientException and returns without reading it or the stored ChangeInfoActivity, so
 * a failure leaves every field and view as it was.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * Error callback for a change-info request; any error is dropped and nothing is shown to the user.
 */
class MobileAuthIgnoredErrorHandler implements RestfulErrorHandler {
    final ChangeInfoActivity setting;

    MobileAuthIgnoredErrorHandler(ChangeInfoActivity setting) {
        this.setting = setting;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {}
}
