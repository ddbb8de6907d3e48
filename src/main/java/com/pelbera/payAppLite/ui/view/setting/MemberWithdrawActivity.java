/*
 * Asks the user to confirm a member withdrawal through a two-button text dialog, handing the
 * choice to LogoutRefreshCallback.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Context;
import android.os.Bundle;

import com.pelbera.core.model.LoginSv;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.baseView.BaseActivity;
import app.member.dialog.TextDialog;

import java.util.Arrays;

public class MemberWithdrawActivity extends BaseActivity {
    Context context;
    LoginSv loginSv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showWithdrawDialog reads context, so it must be called after onCreate has set it.
        this.context = this;
    }

    public void showWithdrawDialog() {
        // Buttons are listed cancel first and confirm second; themeHelper is a field inherited
        // from BaseActivity.
        new TextDialog(this.context, this.themeHelper, null, "회원탈퇴를 신청하시겠습니까?", Arrays.asList(new CommonDialog.ButtonData[]{new CommonDialog.ButtonData("취소"), new CommonDialog.ButtonData("확인")}), new LogoutRefreshCallback(this)).show();
    }

    public void onWithdrawDone() {
    }
}
