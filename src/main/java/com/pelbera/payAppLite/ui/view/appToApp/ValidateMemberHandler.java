/*
 * Result callback for the member validation of a payment request. Success calls
 * navigateToPaymentScreen. Failure shows a one-button error dialog whose CloseOnRefreshCallback
 * closes the app. ValidateMemberErrorHandler routes REST failures here as a failed result, so both
 * kinds of failure end in the same dialog.
 */
package com.pelbera.payAppLite.ui.view.appToApp;

import app.member.dialog.TextDialog;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;

import java.util.Arrays;

class ValidateMemberHandler implements ResultHandler<SeApiResult> {
    final AppToAppPaymentActivity activity;

    ValidateMemberHandler(final AppToAppPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(SeApiResult result) {
        if(result.isSuccess()) {
            activity.navigateToPaymentScreen();

        } else {
            // The result's message is not shown, and the dialog always uses the fixed
            // paymentVaildateMemberError text.
            new TextDialog(
                    activity.context,
                    activity.themeHelper,
                    activity.context.getResources().getString(R.string.error),
                    activity.context.getResources().getString(R.string.paymentVaildateMemberError),
                    Arrays.asList(new CommonDialog.ButtonData("확인")),
                    new CloseOnRefreshCallback(this)
            ).show();
        }
    }
}
