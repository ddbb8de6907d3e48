/*
 * Error callback for the member info request started by AccessTokenHandler, which reaches the
 * activity through its parent handler. The exception is ignored, so the user sees the same
 * loginError string as for a null result. The token stored just before stays set.
 */
package com.pelbera.payAppLite.ui.view.appToApp;

import com.pelbera.core.model.data.appToApp.JoongnaPaymentData;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.payAppLite.R;

import org.springframework.web.client.RestClientException;

/**
 * A failed member info request shows the login error, as an empty result does.
 */
class MemberInfoErrorHandler implements RestfulErrorHandler {
    final AccessTokenHandler parent;

    MemberInfoErrorHandler(final AccessTokenHandler parent) {
        this.parent = parent;
    }

    @Override
    public void error(RestClientException restfulError) {
        // A new instance is used only for its showError helper.
        JoongnaPaymentData paymentData = new JoongnaPaymentData();
        paymentData.showError(parent.activity, parent.activity.themeHelper, parent.activity.context.getResources().getString(R.string.loginError));
    }
}
