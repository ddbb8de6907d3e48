/*
 * Drops REST errors for the member info request of the settings screen, so a failure leaves the
 * screen unchanged with no message.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class SettingErrorIgnoreHandler implements RestfulErrorHandler {
    final MemberInfoResultHandler owner;

    SettingErrorIgnoreHandler(MemberInfoResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void error(RestClientException error) {
    }
}
