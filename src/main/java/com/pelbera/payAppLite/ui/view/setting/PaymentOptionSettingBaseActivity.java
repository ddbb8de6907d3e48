/*
 * Screen for choosing how remote payment requests are labelled: service name, seller name, or a
 * name typed by the user. Each click handler writes a RemotePayNameType into paymentEnv and then
 * redraws the three radios so only one is on. The direct option also opens SmsMessageDialog, and
 * DirectNameListener stores the typed name. loadPaymentOptions fills the preview text and the
 * settlement toggle, then requests the stored settings. savePaymentOptions sends paymentEnv, and
 * PaymentOptionUpdateResultHandler closes the screen.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelbera.core.model.PaymentEnvSv;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.member.data.CpMemberPaymentEnv;
import com.pelbera.core.model.data.member.type.RemotePayNameType;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.SwitchViewGroup;

import app.account.MemberSession;
import app.prefs.SystemPrefs;
import app.member.dialog.SmsMessageDialog;

import java.util.Arrays;
import java.util.List;

public class PaymentOptionSettingBaseActivity extends BaseActivity {
    TextView directNameDescriptionText;
    ImageView directNameRadio;
    CommonTitleBar titleBar;
    TextView paymentDescriptionText;
    PaymentEnvSv paymentEnvService;
    ImageView sellerNameRadio;
    MemberSession sessionManager;
    ImageView serviceNameRadio;
    Context context;
    SystemPrefs userConfig;
    SwitchViewGroup settlementToggle;
    LinearLayout directNameLayout;
    /**
     * Edited by the click handlers and DirectNameListener. savePaymentOptions sends whatever this
     * object holds at that moment.
     */
    CpMemberPaymentEnv paymentEnv = new CpMemberPaymentEnv();

    /**
     * The select helpers only redraw the radios and never touch paymentEnv. That is why each on*
     * handler pairs one of them with setRemotePayName.
     */
    void selectServiceNameOption() {
        setServiceNameRadio(true);
        setSellerNameRadio(false);
        setDirectNameRadio(false);
    }

    void selectSellerNameOption() {
        setServiceNameRadio(false);
        setSellerNameRadio(true);
        setDirectNameRadio(false);
    }

    void selectDirectNameOption() {
        setServiceNameRadio(false);
        setSellerNameRadio(false);
        setDirectNameRadio(true);
    }

    /**
     * Icon rule for all three radios: NONGHYEOB with true gives icon_radio_on_nh, any other type
     * with true gives icon_radio_on, and false always gives icon_radio_off.
     */
    void setServiceNameRadio(boolean isCheck) {
        this.serviceNameRadio.setBackground(this.themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? ContextCompat.getDrawable(this.context, isCheck ? R.drawable.icon_radio_on_nh : R.drawable.icon_radio_off) : ContextCompat.getDrawable(this.context, isCheck ? R.drawable.icon_radio_on : R.drawable.icon_radio_off));
    }

    void setSellerNameRadio(boolean isCheck) {
        this.sellerNameRadio.setBackground(this.themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? ContextCompat.getDrawable(this.context, isCheck ? R.drawable.icon_radio_on_nh : R.drawable.icon_radio_off) : ContextCompat.getDrawable(this.context, isCheck ? R.drawable.icon_radio_on : R.drawable.icon_radio_off));
    }

    void setDirectNameRadio(boolean isCheck) {
        this.directNameRadio.setBackground(this.themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? ContextCompat.getDrawable(this.context, isCheck ? R.drawable.icon_radio_on_nh : R.drawable.icon_radio_off) : ContextCompat.getDrawable(this.context, isCheck ? R.drawable.icon_radio_on : R.drawable.icon_radio_off));
    }

    @Override // com.pelbera.core.ui.baseView.BaseActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The radio setters and dialogs read context, so they only work after this assignment.
        this.context = this;
    }

    public void closeScreen() {
        finish();
    }

    public void onServiceNameClick() {
        this.paymentEnv.setRemotePayName(RemotePayNameType.SERVICE_NAME);
        selectServiceNameOption();
    }

    public void onSellerNameClick() {
        this.paymentEnv.setRemotePayName(RemotePayNameType.SELLER_NAME);
        selectSellerNameOption();
    }

    public void onDirectNameClick() {
        // The type is set to DIRECT before the dialog opens. If the dialog is cancelled, DIRECT
        // stays selected with whatever direct name was held before.
        this.paymentEnv.setRemotePayName(RemotePayNameType.DIRECT);
        selectDirectNameOption();

        List<CommonDialog.ButtonData> buttons = Arrays.asList(new CommonDialog.ButtonData("취소"), new CommonDialog.ButtonData("확인"));
        SmsMessageDialog dialog = new SmsMessageDialog(this.context, this.themeHelper, buttons, new DirectNameListener(this));
        dialog.show();
    }

    public void loadPaymentOptions() {
        this.titleBar.setContext(this);
        // The preview shows the session's getMemberName2 value in brackets, followed by a fixed
        // sample line.
        this.paymentDescriptionText.setText("[" + this.sessionManager.getMemberName2() + "] 결제요청 - https://request-link.example/I/sample");
        // The toggle gets the same stored flag twice, first through setOn and then through init,
        // which also attaches AdjustToggleListener.
        this.settlementToggle.setOn(this.userConfig.isCardDataDetail().get());
        this.settlementToggle.init(this.context, this.userConfig.isCardDataDetail().get(), new AdjustToggleListener(this));
        // Stored settings are requested last. The reply goes to RemotePayNameResultHandler and
        // errors go to ToggleErrorHandler.
        this.paymentEnvService.getCpMemberPaymentEnv(this.context, new RemotePayNameResultHandler(this), new ToggleErrorHandler(this));
    }

    public void savePaymentOptions() {
        // Sends the whole paymentEnv. The outcome toast and the closing of the screen happen in
        // PaymentOptionUpdateResultHandler.
        this.paymentEnvService.updateCpMemberPaymentEnv(this.context, this.paymentEnv, new PaymentOptionUpdateResultHandler(this), new PaymentOptionUpdateErrorHandler(this));
    }
}
