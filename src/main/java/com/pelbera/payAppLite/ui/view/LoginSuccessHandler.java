/*
 * Handles the login service's result. A successful AppResult leads to loading member info through
 * the member service. Any other result shows a text dialog with the failure message and a single
 * confirm button, with LoginRefreshListener as the dialog's callback.
 */
package com.pelbera.payAppLite.ui.view;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;

import app.member.dialog.TextDialog;

import java.util.Arrays;

class LoginSuccessHandler implements ResultHandler<AppResult> {
    final LoginBaseActivity p;

    LoginSuccessHandler(LoginBaseActivity p) {
        this.p = p;
    }

    @Override
    public void success(AppResult appResult) {
        if (appResult.isSuccess()) {
            p.memberService.getMemberInfoWithMemberSubWithLogin(p.context);
        } else {
            TextDialog td = new TextDialog(p.context, p.themeHelper, null, p.context.getResources().getString(R.string.failLogin), Arrays.asList(new CommonDialog.ButtonData("확인")), new LoginRefreshListener(this));
            td.show();
        }
    }
}
