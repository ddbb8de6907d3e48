/*
 * Holds the state and actions of the find-password screen. Two input listeners write the member
 * ID, the phone number and their flags here and recompute the button state. A click calls
 * requestFindPw, which sends both values to the member service and routes the result to
 * FindPwSuccessHandler or FindPwErrorHandler. Unlike the find-ID screen, context is assigned at
 * construction.
 */
package com.pelbera.payAppLite.ui.view.find;

import com.pelbera.payAppLite.R;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.ViewGroup.InputEditTextGroup;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.model.CpMemberSv;

public class FindPwBaseActivity
    extends BaseActivity
{

    /**
     * Set in the field initializer, so the value exists before onCreate runs.
     */
    Context context = this;
    CommonTitleBar titleBar;
    InputEditTextGroup idInput;
    Boolean idValid = true;
    String memberId;
    InputEditTextGroup phoneInput;
    /**
     * Both flags start true, so the button stays disabled until both listeners report false.
     */
    Boolean phoneValid = true;
    String phoneNumber;
    Button findButton;
    CpMemberSv memberSv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Button Enable Update Function //
    void updateButtonState() {
        // Enables the button and applies the theme color only when idValid and phoneValid are both
        // false; otherwise it disables the button and applies the hint color.
        if ((!idValid)&& (!phoneValid)) {
            findButton.setEnabled(true);
            findButton.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_appThemeColor));
        } else {
            findButton.setEnabled(false);
            findButton.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_hint));
        }
    }

    // Request Find Pw //
    public void requestFindPw() {
        // Sends the ID and phone number the input listeners stored last; either one is still null
        // if its field never changed.
        memberSv.findPw(context, memberId, phoneNumber,
                new FindPwSuccessHandler(this),
                new FindPwErrorHandler(this));
    }

    public void setupViews() {
        // Set Title Bar View //
        titleBar.setContext(this);

        // Set Id Input View //
        idInput.setup(context, InputEditTextGroup.InputType.TEXT, new FindPwIdInputListener(this));

        // Set Phone Input View //
        phoneInput.setup(context, InputEditTextGroup.InputType.PHONE, new FindPwPhoneInputListener(this));

        // Check Button State //
        updateButtonState();
    }

}
