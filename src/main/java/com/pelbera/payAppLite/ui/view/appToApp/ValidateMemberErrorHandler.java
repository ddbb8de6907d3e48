package com.pelbera.payAppLite.ui.view.appToApp;

import app.member.dialog.TextDialog;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;

import org.springframework.web.client.RestClientException;

import java.util.Arrays;

/**
 * A failed validation request shows the same error dialog as a refused member, which closes the
 * app.
 */
class ValidateMemberErrorHandler implements RestfulErrorHandler {
    final AppToAppPaymentActivity activity;

    ValidateMemberErrorHandler(final AppToAppPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(RestClientException restfulError) {
        new TextDialog(
                activity.context,
                activity.themeHelper,
                activity.context.getResources().getString(R.string.error),
                activity.context.getResources().getString(R.string.paymentVaildateMemberError),
                Arrays.asList(new CommonDialog.ButtonData("확인")),
                new CloseOnRefreshCallback(new ValidateMemberHandler(activity))
        ).show();
    }
}
