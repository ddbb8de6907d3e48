/*
 * REST error handler for ChangeInfoActivity that drops the RestClientException it receives, so a
 * failed request changes nothing and reports nothing here.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class SettingErrorHandler implements RestfulErrorHandler {

    final ChangeInfoActivity owner;

    SettingErrorHandler(final ChangeInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException restfulError) {
    }
}
