/*
 * Handles the result of the auth-code check started by SellerInfoActivity.checkMobileAuth. A
 * successful result opens a one-button text dialog whose AuthConfirmListener then updates the
 * owning screen. Any other result only shows a short toast and leaves the form's flags unchanged.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;

import app.member.dialog.TextDialog;

import java.util.Arrays;

class AuthCodeResultHandler implements ResultHandler<SeApiResult> {
    final SellerInfoActivity owner;

    AuthCodeResultHandler(SellerInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void success(SeApiResult apiResult) {
        // success is called even when the server rejected the code, so isSuccess decides which
        // path runs.
        if (apiResult.isSuccess()) {
            final TextDialog dialog = new TextDialog(
                owner.context,
                owner.themeHelper,
                null,
                owner.context.getResources().getString(R.string.CheckPhoneAuth2),
                Arrays.asList(new CommonDialog.ButtonData("확인")),
                new AuthConfirmListener(this)
            );
            dialog.show();

        } else {
            Toast.makeText(owner.context, R.string.notAuthCode, Toast.LENGTH_SHORT).show();
        }
    }
}
