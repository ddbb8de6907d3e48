/*
 * Holds the state and actions of the find-ID screen. Two input listeners write the phone number,
 * the email and their flags into the fields here, and each change recomputes the button state. A
 * click on the button calls requestFindId, which sends the email and phone number to the member
 * service. The result is handed to FindIdSuccessHandler or FindIdErrorHandler. setupViews must run
 * after the views are bound, and context is set only in onCreate.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.pelbera.core.model.data.OneData;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.ViewGroup.InputEditTextGroup;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;

public class FindIdBaseActivity
    extends BaseActivity
{

    Context context;
    CommonTitleBar titleBar;
    InputEditTextGroup phoneInput;
    /**
     * Both flags start true, so updateButtonState keeps the button disabled until the listeners
     * report false for both fields.
     */
    Boolean phoneValid = true;
    String phoneNumber;
    InputEditTextGroup emailInput;
    Boolean emailValid = true;
    String email;
    Button findButton;
    CpMemberSv memberSv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    // Button Enable Update Function //
    void updateButtonState() {
        // Enables the button only when phoneValid and emailValid are both false. Any other
        // combination, including either flag still at its initial true, disables it and applies
        // the hint text color and the plain background.
        if ((!phoneValid)&& (!emailValid)) {
            findButton.setEnabled(true);
            findButton.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_white));
            findButton.setBackground(context.getDrawable(R.drawable.cider_drawable_selector_pressed));
        } else {
            findButton.setEnabled(false);
            findButton.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_hint));
            findButton.setBackground(context.getDrawable(R.drawable.background_bgsection_radius));
        }
    }

    // Request Find Id //
    public void requestFindId() {
        // The email is wrapped in OneData and sent with the phone number, using the values the
        // listeners stored last.
        OneData data = new OneData(email);
        memberSv.findID(context, phoneNumber, data,
                new FindIdSuccessHandler(this),
                new FindIdErrorHandler(this));
    }

    /**
     * Each listener registered here updates its field and recomputes the button. The final
     * updateButtonState call sets the initial disabled look before any typing.
     */
    public void setupViews() {
        // Set Title Bar View //
        titleBar.setContext(this);

        // Set Phone Input View //
        phoneInput.setup(context, InputEditTextGroup.InputType.PHONE, new PhoneInputListener(this));

        // Set Email Input View //
        emailInput.setup(context, InputEditTextGroup.InputType.EMAIL, new EmailInputListener(this));

        // Check Button State //
        updateButtonState();
    }

}
