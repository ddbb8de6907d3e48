package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * Error callback for updateCpMemberPaymentEnv. The body is empty, so a RestClientException leaves
 * the screen open and shows no message.
 */
class PaymentOptionUpdateErrorHandler implements RestfulErrorHandler {
    final PaymentOptionSettingBaseActivity owner;

    PaymentOptionUpdateErrorHandler(PaymentOptionSettingBaseActivity owner) {
        this.owner = owner;
    }

    @Override // com.pelbera.core.model.obj.RestfulErrorHandler
    public void error(org.springframework.web.client.RestClientException error) {
    }
}
