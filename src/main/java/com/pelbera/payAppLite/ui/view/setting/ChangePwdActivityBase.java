/*
 * Three input listeners fill newPassword and pwdPair and set the error flags, and
 * updateSubmitButton enables the confirm button only when all three flags are false.
 * ConfirmPasswordListener sets two of those flags and NewPasswordListener clears the confirm field
 * whenever the new password changes. submitNewPassword sends pwdPair through memberService, and
 * ChangePwdResultHandler either closes the screen or shows the server message.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import app.account.MemberSession;
import com.pelbera.core.model.data.common.data.TwoData;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

/**
 * Password change screen. pwdPair carries val1 from the current-password input and val2 from the
 * confirm input.
 */
public class ChangePwdActivityBase extends BaseActivity {
    MemberSession userSession;
    CpMemberSv memberService;
    CommonTitleBar titleBar;
    Button confirmButton;
    Button cancelButton;
    EditTextViewGroup currentPwdInput;
    EditTextViewGroup newPwdInput;
    EditTextViewGroup confirmPwdInput;
    Context context;

    /**
     * Latest new-password text from NewPasswordListener; ConfirmPasswordListener compares each
     * confirm edit against it.
     */
    String newPassword;
    TwoData pwdPair = new TwoData();
    /**
     * All three start true so the button begins disabled until the listeners clear them.
     */
    boolean currentPwdWrong = true;
    boolean confirmMismatch = true;
    boolean confirmPwdWrong = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
    }

    public void closeScreen() {
        this.finish();
    }

    /**
     * Disabled uses the plain hint colour; enabled swaps in a pressed-state drawable instead of a
     * flat colour.
     */
    void updateSubmitButton() {
        if ( currentPwdWrong || confirmMismatch || confirmPwdWrong ) {
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundColor(themeHelper.getColor(R.styleable.ThemeColor_text_hint));
        } else {
            confirmButton.setEnabled(true);
            confirmButton.setBackground( getDrawable(R.drawable.cider_color_selector_pressed));
        }
    }

    public void setupInputs() {
        titleBar.setContext(this);
        // Runs before the listeners are attached, so the button starts disabled from the initial
        // true flags.
        updateSubmitButton();
        currentPwdInput.setupInput(context, new CurrentPasswordListener(this));
        // newPwdInput is wired to NewPasswordListener, which stores newPassword.
        // confirmPwdInput's listener checks its value against that stored password.
        newPwdInput.setupInput(context, EditTextViewGroup.InputType.LOGIN_PASSWORD, new NewPasswordListener(this));
        confirmPwdInput.setupInput(context, EditTextViewGroup.InputType.LOGIN_PASSWORD, new ConfirmPasswordListener(this));
    }

    public void submitNewPassword() {
        // The request is sent when val1 and val2 differ; equal values show the differentPwd toast
        // and nothing is sent.
        if ( pwdPair == null || !pwdPair.getVal1().equals(pwdPair.getVal2()) ) {
            memberService.changePw(context, pwdPair, new ChangePwdResultHandler(this), new ChangePwdErrorHandler(this));
        } else {
            Toast.makeText(context, R.string.differentPwd, Toast.LENGTH_SHORT).show();
        }
    }
}
