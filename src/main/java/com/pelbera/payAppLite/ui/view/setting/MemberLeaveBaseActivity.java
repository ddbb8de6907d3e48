/*
 * Screen where a member picks a reason for leaving, agrees to a notice and submits a withdrawal
 * request. Each reason selector redraws all five radio images so that only its own shows as on,
 * writes its MemberLeaveReasonType into registerData, and either locks or unlocks the free-text
 * etc field. The agreement flag decides whether the submit button is enabled. confirmLeave opens a
 * two-button dialog, and MemberLeaveConfirmListener takes over the server calls from there. Icons
 * and colors come from themeHelper, and the NONGHYEOB company type gets its own "on" icons.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberLeaveSv;
import com.pelbera.payAppLite.model.data.member.data.RegistMemberLeaveData;
import com.pelbera.payAppLite.model.data.member.type.MemberLeaveReasonType;

import app.account.MemberSession;
import app.member.dialog.TextDialog;

import java.util.Arrays;
import java.util.List;

public class MemberLeaveBaseActivity extends BaseActivity {
    LinearLayout customerManageLayout;
    ImageView customerManageRadio;
    ImageView etcRadio;
    LinearLayout etcLayout;
    EditText etcReasonEdit;
    LinearLayout lowUseLayout;
    ImageView lowUseRadio;
    LinearLayout personalDataLayout;
    ImageView personalDataRadio;
    LinearLayout serviceDiscontentLayout;
    ImageView serviceDiscontentRadio;
    CommonTitleBar titleBar;
    CpMemberLeaveSv memberLeaveService;
    ImageView agreeCheck;
    Button submitButton;
    Context context;
    MemberSession sessionManager;
    /**
     * Starts false. toggleAgree flips it, and updateSubmitButton enables submission only while it
     * is true.
     */
    boolean agreed = false;
    /**
     * Built once per activity. Selectors overwrite its reason type, and MemberLeaveCheckHandler
     * adds the etc text just before the registration call.
     */
    RegistMemberLeaveData registerData = new RegistMemberLeaveData();

    /**
     * The four non-etc selectors follow one pattern: turn their own radio on and the other four
     * off, clear the etc text, record their reason type, then lock the etc field.
     */
    public void selectLowUseReason() {
        setLowUseRadio(true);
        setServiceDiscontentRadio(false);
        setCustomerManageRadio(false);
        setPersonalDataRadio(false);
        setEtcRadio(false);
        // The text is cleared because MemberLeaveCheckHandler copies etcReasonEdit into
        // registerData whatever reason is chosen, so stale free text would otherwise be sent with
        // this reason.
        this.etcReasonEdit.setText("");
        this.registerData.setReasonType(MemberLeaveReasonType.LOW_USE);
        resetReasonEdit();
    }

    public void selectServiceDiscontentReason() {
        setLowUseRadio(false);
        setServiceDiscontentRadio(true);
        setCustomerManageRadio(false);
        setPersonalDataRadio(false);
        setEtcRadio(false);
        this.etcReasonEdit.setText("");
        this.registerData.setReasonType(MemberLeaveReasonType.SERVICE_DISCONTENT);
        resetReasonEdit();
    }

    public void selectCustomerManageReason() {
        setLowUseRadio(false);
        setServiceDiscontentRadio(false);
        setCustomerManageRadio(true);
        setPersonalDataRadio(false);
        setEtcRadio(false);
        this.etcReasonEdit.setText("");
        this.registerData.setReasonType(MemberLeaveReasonType.CUSTOMER_MANAGE_DISCONTENT);
        resetReasonEdit();
    }

    public void selectPersonalDataReason() {
        setLowUseRadio(false);
        setServiceDiscontentRadio(false);
        setCustomerManageRadio(false);
        setPersonalDataRadio(true);
        setEtcRadio(false);
        this.etcReasonEdit.setText("");
        this.registerData.setReasonType(MemberLeaveReasonType.PERSONAL_DATA_WORRY);
        resetReasonEdit();
    }

    /**
     * Unlike the other selectors, this keeps any text already typed and makes the field focusable
     * by key and by touch, with an editable-looking background.
     */
    public void selectEtcReason() {
        setLowUseRadio(false);
        setServiceDiscontentRadio(false);
        setCustomerManageRadio(false);
        setPersonalDataRadio(false);
        setEtcRadio(true);
        this.registerData.setReasonType(MemberLeaveReasonType.ETC);
        this.etcReasonEdit.setFocusable(true);
        this.etcReasonEdit.setFocusableInTouchMode(true);
        this.etcReasonEdit.setBackground(this.context.getDrawable(R.drawable.background_white_line_text_hint_radius_non));
    }

    /**
     * All radio setters pick their icon the same way: NONGHYEOB with true gives icon_radio_on_nh,
     * any other type with true gives icon_radio_on, and false always gives the shared
     * icon_radio_off.
     */
    void setLowUseRadio(boolean isFlag) {
        this.lowUseRadio.setBackground(this.themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? ContextCompat.getDrawable(this.context, isFlag ? R.drawable.icon_radio_on_nh : R.drawable.icon_radio_off) : ContextCompat.getDrawable(this.context, isFlag ? R.drawable.icon_radio_on : R.drawable.icon_radio_off));
    }

    void setServiceDiscontentRadio(boolean isFlag) {
        this.serviceDiscontentRadio.setBackground(this.themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? ContextCompat.getDrawable(this.context, isFlag ? R.drawable.icon_radio_on_nh : R.drawable.icon_radio_off) : ContextCompat.getDrawable(this.context, isFlag ? R.drawable.icon_radio_on : R.drawable.icon_radio_off));
    }

    void setCustomerManageRadio(boolean isFlag) {
        this.customerManageRadio.setBackground(this.themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? ContextCompat.getDrawable(this.context, isFlag ? R.drawable.icon_radio_on_nh : R.drawable.icon_radio_off) : ContextCompat.getDrawable(this.context, isFlag ? R.drawable.icon_radio_on : R.drawable.icon_radio_off));
    }

    void setPersonalDataRadio(boolean isFlag) {
        this.personalDataRadio.setBackground(this.themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? ContextCompat.getDrawable(this.context, isFlag ? R.drawable.icon_radio_on_nh : R.drawable.icon_radio_off) : ContextCompat.getDrawable(this.context, isFlag ? R.drawable.icon_radio_on : R.drawable.icon_radio_off));
    }

    void setEtcRadio(boolean isFlag) {
        // Resolves the icon through the activity's own getDrawable instead of ContextCompat. The
        // icon choice is the same as in the other radio setters.
        this.etcRadio.setBackground(this.themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? getDrawable(isFlag ? R.drawable.icon_radio_on_nh : R.drawable.icon_radio_off) : getDrawable(isFlag ? R.drawable.icon_radio_on : R.drawable.icon_radio_off));
    }

    /**
     * Same company-type rule as the radios, but with check icons: icon_check_on_nh or
     * icon_check_on when true, icon_check_off when false.
     */
    void setAgreeCheck(boolean isFlag) {
        this.agreeCheck.setBackground(this.themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? getDrawable(isFlag ? R.drawable.icon_check_on_nh : R.drawable.icon_check_off) : getDrawable(isFlag ? R.drawable.icon_check_on : R.drawable.icon_check_off));
    }

    /**
     * Enabled uses the theme's app color; disabled uses the hint color, so the button's look
     * always matches its state.
     */
    void updateSubmitButton() {
        if (this.agreed) {
            this.submitButton.setEnabled(true);
            this.submitButton.setBackgroundColor(this.themeHelper.getThemeColor(R.styleable.ThemeColor_appThemeColor));
            return;
        }
        this.submitButton.setEnabled(false);
        this.submitButton.setBackgroundColor(this.themeHelper.getThemeColor(R.styleable.ThemeColor_text_hint));
    }

    /**
     * Makes the etc field unfocusable so tapping it opens no keyboard, and swaps in the grey
     * section background. It is the counterpart of the unlocking in selectEtcReason.
     */
    public void resetReasonEdit() {
        this.etcReasonEdit.setFocusable(false);
        this.etcReasonEdit.setFocusableInTouchMode(false);
        this.etcReasonEdit.setBackground(this.context.getDrawable(R.drawable.background_bg_section_line_text_hint_radius));
    }

    @Override // com.pelbera.core.ui.baseView.BaseActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is the activity itself. The drawing and dialog methods read it, so they only
        // work after onCreate has run.
        this.context = this;
    }

    public void closeScreen() {
        finish();
    }

    /**
     * Flips the flag, then updates the button before the check icon so both reflect the new value.
     */
    public void toggleAgree() {
        if (this.agreed) {
            this.agreed = false;
        } else {
            this.agreed = true;
        }
        updateSubmitButton();
        setAgreeCheck(this.agreed);
    }

    /**
     * Binds the title bar, locks the etc field and draws the low-use radio as on. It does not call
     * setReasonType, so registerData's reason only changes once a selector runs.
     */
    public void selectDefaultReason() {
        this.titleBar.setContext(this);
        resetReasonEdit();
        this.lowUseRadio.setBackground(this.context.getDrawable(this.themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.icon_radio_on_nh : R.drawable.icon_radio_on));
    }

    public void confirmLeave() {
        // The buttons are cancel then confirm. The listener acts only when the dialog reports
        // true.
        List<CommonDialog.ButtonData> buttons = Arrays.asList(new CommonDialog.ButtonData("취소"), new CommonDialog.ButtonData("확인"));
        TextDialog dialog = new TextDialog(this.context, this.themeHelper, null, "회원탈퇴를 신청하시겠습니까?", buttons, new MemberLeaveConfirmListener(this));
        dialog.show();
    }
}
