package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import net.rest.client.error.RestfulError;

class ToggleErrorHandler implements RestfulErrorHandler {
    final PaymentOptionSettingBaseActivity outer;

    ToggleErrorHandler(PaymentOptionSettingBaseActivity outer) { this.outer = outer; }

    @Override
    public void error(RestfulError error) {

    }
}
