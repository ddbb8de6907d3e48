/*
 * Holds the state of the password-change form. Two input listeners write the entered values into
 * twoData and set two flags. updateNextButton keeps the next button disabled while either flag is
 * true. submitChangePwd sends twoData to cpMemberSv with a result handler and an error handler.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.common.data.TwoData;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

public class ChangePwdBaseActivity extends BaseActivity {
    CpMemberSv cpMemberSv;
    TextView stepTv;
    EditTextViewGroup newPasswordInput;
    EditTextViewGroup confirmPasswordInput;
    Button nextButton;
    Context context;

    String password;
    // both flags must be cleared before the next button is enabled
    boolean passwordValid = true;
    boolean confirmValid = true;
    /**
     * Collects the request values: val1 receives the new password and val2 the matching
     * confirmation.
     */
    TwoData twoData = new TwoData();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored so the result handler and submitChangePwd can pass it as the Context.
        context = this;
    }

    void updateNextButton() {
        // Example: passwordValid false and confirmValid true leaves the button disabled in the
        // hint colour; only false and false enables it in the theme colour.
        if (passwordValid || confirmValid) {
            nextButton.setEnabled(false);
            nextButton.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_hint));
        } else {
            nextButton.setEnabled(true);
            nextButton.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_appThemeColor));
        }
    }

    public void setupViews() {
        // Html.fromHtml renders markup in the chosen string; the NONGHYEOB company type picks its
        // own step text.
        stepTv.setText(Html.fromHtml(getResources().getString(themeHelper.getCompanyType() == CompanyType.NONGHYEOB? R.string.step1Tv_nh : R.string.step1Tv)));

        newPasswordInput.setupInput(this, EditTextViewGroup.InputType.LOGIN_PASSWORD, new LoginPasswordInputListener(this));
        confirmPasswordInput.setupInput(this, EditTextViewGroup.InputType.LOGIN_PASSWORD, new ConfirmPasswordInputListener(this));
    }

    public void submitChangePwd() {
        cpMemberSv.changePw(context, twoData, new ChangePwdResultHandler(this), new ChangePwdErrorHandler(this));
    }
}
