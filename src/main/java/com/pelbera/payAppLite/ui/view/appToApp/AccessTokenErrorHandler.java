/*
 * Error callback for the access-token request of CompanyPaymentActivity. The exception and its
 * message are ignored, so every REST failure shows the same loginError string, read through the
 * activity's context.
 */
package com.pelbera.payAppLite.ui.view.appToApp;

import com.pelbera.core.model.data.appToApp.JoongnaPaymentData;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.payAppLite.R;

import org.springframework.web.client.RestClientException;

/**
 * A failed access token request shows the login error.
 */
class AccessTokenErrorHandler implements RestfulErrorHandler {
    final CompanyPaymentActivity activity;

    AccessTokenErrorHandler(final CompanyPaymentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void error(RestClientException restfulError) {
        // A new instance is used only for its showError helper, and the activity's own paymentData
        // is left untouched.
        JoongnaPaymentData paymentData = new JoongnaPaymentData();
        paymentData.showError(activity, activity.themeHelper, activity.context.getResources().getString(R.string.loginError));
    }
}
