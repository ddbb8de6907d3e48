/*
 * Handles the reply to a phone authentication code check. A success opens a confirmation dialog
 * whose only button leads to MobileRefreshListener. A failure shows a short toast saying the code
 * was not accepted.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;

import app.member.dialog.TextDialog;

import java.util.Arrays;

class PhoneAuthResultHandler implements ResultHandler<SeApiResult> {

    final ChangeInfoActivity setting;

    PhoneAuthResultHandler(ChangeInfoActivity setting) {
        this.setting = setting;
    }

    @Override
    public void success(SeApiResult result) {
        if(result.isSuccess()) {
            // The dialog has no title and a single confirm button. Any follow-up after
            // confirmation is left to MobileRefreshListener.
            new TextDialog(setting.context,
                    setting.themeHelper,
                    null,
                    setting.context.getResources().getString(R.string.CheckPhoneAuth),
                    Arrays.asList(new CommonDialog.ButtonData("확인")),
                    new MobileRefreshListener(this)).show();
        } else {
            // Only a toast is shown here; the screen's state is not changed on failure.
            Toast.makeText(setting.context, R.string.notAuthCode, Toast.LENGTH_SHORT).show();
        }
    }
}
