/*
 * Shows a member's contact, address and business details, lets the user edit them, and verifies a
 * new mobile number with a code. loadMemberInfo asks memberService for the member record, and
 * bindMemberInfo fills the views from a CpMemberContainer. initInputViews connects each field to
 * its own listener object. Edits collect in the shared modifyRequest, which also receives the
 * address returned from the search screen, and saveMemberInfo posts it. Click listeners and result
 * handlers are small separate classes that hold the activity and call its public methods, and
 * onCreate must set context before the service calls and view setup use it.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbera.core.model.LoginSv;
import com.pelbera.core.model.data.common.data.AddrInfo;
import com.pelbera.core.model.data.embed.CheckListDialogData;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.data.member.data.CpMemberDetail;
import com.pelbera.core.model.data.member.data.ModifyCpMemberData;
import com.pelbera.core.model.data.member.type.AdjustAuthState;
import com.pelbera.core.model.types.BusinessType;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.core.model.types.TaxType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberLeaveSv;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.HtmlTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;
import com.pelbera.payAppLite.ui.view.webView.AddrActivity_;
import app.account.MemberSession;
import app.common.core.web.WebLauncher;
import app.member.dialog.CheckListDialog;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class ChangeInfoActivity extends BaseActivity {

    CommonTitleBar titleBar;

    EditTextViewGroup currentPhoneField;
    EditTextViewGroup newPhoneField;
    EditTextViewGroup authCodeField;
    EditTextViewGroup emailField;
    EditTextViewGroup personalNameField;
    EditTextViewGroup companyNameField;
    EditTextViewGroup companyNumberField;
    EditTextViewGroup ceoNameField;
    EditTextViewGroup roadAddrField;
    EditTextViewGroup detailAddrField;
    EditTextViewGroup zipCodeField;
    EditTextViewGroup companyTelField;
    TextView serviceTypeText;
    TextView requestAuthButton;
    TextView confirmAuthButton;
    TextView infoTypeText;
    TextView noticeText;
    TextView authToggleText;
    TextView labelText;
    HtmlTextViewGroup parentCategoryItem;

    Button saveButton;
    Button cancelButton;

    LinearLayout authCodeLayout;
    LinearLayout authTimerLayout;

    LinearLayout personalLayout;
    LinearLayout companyNameLayout;
    LinearLayout companyNumberLayout;
    LinearLayout ceoNameLayout;
    LinearLayout agentLayout;

    boolean mobileChanged = false;
    boolean emailChanged = false;
    /**
     * Once phoneAuthDone or authCodeDone is true, the matching request or confirm button stays
     * disabled whatever the field text.
     */
    boolean phoneAuthDone = false;
    boolean authCodeDone = false;

    boolean nameChanged = false;
    boolean addressChanged = false;
    boolean zipChanged = false;
    boolean companyNameChanged = false;
    boolean companyNumberChanged = false;
    boolean ceoNameChanged = false;
    boolean telChanged = false;
    boolean detailAddrChanged = false;

    /**
     * Flipped by toggleEditMode; it is true while the new-number and code inputs are shown.
     */
    boolean editMode = false;

    CpMemberLeaveSv memberLeaveService;

    /**
     * Collects the edits that saveMemberInfo posts; onActivityResult places the searched address
     * here.
     */
    ModifyCpMemberData modifyRequest = new ModifyCpMemberData();
    CpMemberSv memberService;
    LoginSv loginSession;
    Context context;
    /**
     * Kept across address-search returns, so a key missing from a later result keeps its earlier
     * value; the same object is handed to modifyRequest.
     */
    AddrInfo addrInfo = new AddrInfo();

    TaxType taxType = TaxType.TAX;

    int requestIndex = 0;

    long remainingSeconds;
    /**
     * These values are passed to AuthCountdownTimer: 10000 ms in total in 1000 ms steps, which
     * gives a ten-second countdown that ticks once per second.
     */
    final int totalAuthMillis = 10000;
    final int tickIntervalMillis = 1000;

    public void startAuthCountdown() {
        // CountDownTimer.start returns the timer itself, so the field holds the running instance.
        authCountdownTimer = new AuthCountdownTimer(this, totalAuthMillis, tickIntervalMillis).start();
    }

    MemberSession accountSession;

    OptionListViewGroup dialogView;

    public void loadMemberInfo() {

        titleBar.setContext(this);

        // Both auth buttons take their enabled or disabled look from the current field text before
        // any member data arrives.
        updateRequestAuthButton();
        updateConfirmAuthButton();

        titleBar.setLineListener(new SettingEmptyCallback(this));
        // A missing session member triggers logout, but the method still goes on to the fetch
        // below.
        if(accountSession.getMember() == null) {
            loginSession.logout(true);
        }

        // Maps each TaxType's getName() to its toString() in enum declaration order, because
        // LinkedHashMap keeps insertion order; the map goes to the result handler.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        for(TaxType type : TaxType.values()){
            map.put(type.getName(), type.toString());
        }


        memberService.getMemberInfo(context, new MemberInfoResultHandler(this, map), new MemberInfoIgnoredErrorHandler(this));

    }

    void updateConfirmAuthButton() {
        // The button is enabled in the theme colour only when a code has been typed and not yet
        // confirmed; an empty field or authCodeDone gives the grey disabled look.
        if(!authCodeField.getText().isEmpty() && !authCodeDone) {

            confirmAuthButton.setEnabled(true);
            confirmAuthButton.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_appThemeColor));
            confirmAuthButton.setBackground(context.getDrawable(R.drawable.background_radius_color_cider));

        } else {

            confirmAuthButton.setEnabled(false);
            confirmAuthButton.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_sub));
            confirmAuthButton.setBackground(context.getDrawable(R.drawable.radius_border_gray_bg_gray));
        }

    }

    public void verifyMobileAuth() {
        // Sends the mobileNo and authCode fields as they stand; both are assigned outside this
        // method.
        memberService.checkMobileAuth(context, mobileNo, authCode, new PhoneAuthResultHandler(this), new MobileAuthIgnoredErrorHandler(this));
    }

    void updateRequestAuthButton() {
        // Same rule as updateConfirmAuthButton, based on the new phone field and phoneAuthDone.
        if(!newPhoneField.getText().isEmpty() && !phoneAuthDone) {

            requestAuthButton.setEnabled(true);
            requestAuthButton.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_appThemeColor));
            requestAuthButton.setBackground(context.getDrawable(R.drawable.background_radius_color_cider));

        } else {

            requestAuthButton.setEnabled(false);
            requestAuthButton.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_sub));
            requestAuthButton.setBackground(context.getDrawable(R.drawable.radius_border_gray_bg_gray));
        }

    }

    LinearLayout spareLayout;
    LinearLayout extraLayout;

    public void toggleEditMode() {

        // Entering edit mode clears both inputs and their error marks and drops any mobile already
        // placed in modifyRequest; leaving it only hides the code and timer rows and keeps the
        // typed text.
        editMode = !editMode;
        if(editMode) {
            authCodeLayout.setVisibility(View.VISIBLE);
            authToggleText.setText(context.getResources().getString(R.string.cancel));
            newPhoneField.setText("");
            newPhoneField.setError(false);
            authCodeField.setText("");
            authCodeField.setError(false);

            modifyRequest.getInfo().setMobile(null);

        } else {
            authCodeLayout.setVisibility(View.GONE);
            authToggleText.setText(context.getResources().getString(R.string.newAuthCode));
            authTimerLayout.setVisibility(View.GONE);
        }

    }

    void updateSaveButton() {

        if(!mobileChanged && !emailChanged && !nameChanged && !addressChanged && !companyNameChanged && !companyNumberChanged && !telChanged && !detailAddrChanged) {
            saveButton.setEnabled(true);
            saveButton.setBackground(getDrawable(R.drawable.cider_color_selector_pressed));
        } else {
            saveButton.setEnabled(false);
            saveButton.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_hint));
        }
    }

    public void saveMemberInfo() {

        // Posts the collected modifyRequest; MemberInfoModifyHandler receives success and
        // SettingErrorHandler receives failure.
        memberService.postMemberInfo(context, modifyRequest, new MemberInfoModifyHandler(this), new SettingErrorHandler(this));

    }

    public void showServiceTypeDialog() {

        // The current service type in modifyRequest is passed to the dialog as the preselected
        // value.
        serviceType = modifyRequest.getInfo().getServiceType();

        // Ten fixed choices, each with the same string as label and stored value.
        List<CheckListDialogData> checkListDialogDatas = Arrays.asList(
                new CheckListDialogData("음식점(배달)", "음식점(배달)")
                , new CheckListDialogData("방문판매", "방문판매")
                , new CheckListDialogData("A/S긴급출동", "A/S긴급출동")
                , new CheckListDialogData("운수업", "운수업")
                , new CheckListDialogData("도소매", "도소매")
                , new CheckListDialogData("유통", "유통")
                , new CheckListDialogData("Blog사업자", "Blog사업자")
                , new CheckListDialogData("쇼핑몰사업자", "쇼핑몰사업자")
                , new CheckListDialogData("컨텐츠", "컨텐츠")
                ,new CheckListDialogData("경기보조원(캐디)", "경기보조원(캐디)")
        );
        CheckListDialog checkListDialog = new CheckListDialog(context, themeHelper, checkListDialogDatas, serviceType, null);
        checkListDialog.show();

        // Registered after show; it fires when the dialog is dismissed and receives both the
        // activity and the dialog.
        checkListDialog.setOnDismissListener(new ServiceTypeDismissListener(this, checkListDialog));

    }

    public void initInputViews() {

        // The current number is display-only: it gets a disabled background and setEnabled(false).
        currentPhoneField.setupInput(context, EditTextViewGroup.InputType.PHONE, EditTextViewGroup.BackgroundStyle.EDIT_ENABLE_FALSE, new SettingNoopListener(this));
        currentPhoneField.setEnabled(false);

        newPhoneField.setupInput(context, EditTextViewGroup.InputType.PHONE, new SettingValueListener(this));

        authCodeField.setupInput(context, EditTextViewGroup.InputType.AUTH_CODE, new StatusValueListener(this));

        emailField.setupInput(context, EditTextViewGroup.InputType.EMAIL, new EmailUpdateCallback(this));

        companyNumberField.setupInput(context, EditTextViewGroup.InputType.BUSINESSSTORE_NUMBER,
                EditTextViewGroup.BackgroundStyle.EDIT_ENABLE_FALSE, new StateUpdateCallback(this));

        roadAddrField.setupInput(context, EditTextViewGroup.InputType.TEXT,
                EditTextViewGroup.BackgroundStyle.EDIT_ENABLE_FALSE, new JibunAddressListener(this));

        detailAddrField.setupInput(context, EditTextViewGroup.InputType.TEXT, new DetailAddressListener(this));

        zipCodeField.setupInput(context, EditTextViewGroup.InputType.TEXT,
                EditTextViewGroup.BackgroundStyle.EDIT_ENABLE_FALSE, new ZipCodeListener(this));

        companyTelField.setupInput(context, EditTextViewGroup.InputType.TEL, new CompanyTelListener(this));

        // Name, company name and CEO name get the editable border style only when the adjust auth
        // state is NOT_ALLOW; any other state shows them disabled. Each call reads
        // accountSession.getMember(), so a session member must exist here.
        personalNameField.setupInput(context, EditTextViewGroup.InputType.TEXT,
                accountSession.getMember().getAdjust().getAuthState() == AdjustAuthState.NOT_ALLOW ?
                        EditTextViewGroup.BackgroundStyle.RADIUS_GORDER_GRAY : EditTextViewGroup.BackgroundStyle.EDIT_ENABLE_FALSE, new MemberNameListener(this));

        companyNameField.setupInput(context, EditTextViewGroup.InputType.TEXT,
                accountSession.getMember().getAdjust().getAuthState() == AdjustAuthState.NOT_ALLOW ?
                        EditTextViewGroup.BackgroundStyle.RADIUS_GORDER_GRAY :  EditTextViewGroup.BackgroundStyle.EDIT_ENABLE_FALSE, new CompanyNameListener(this));

        ceoNameField.setupInput(context, EditTextViewGroup.InputType.TEXT, accountSession.getMember().getAdjust().getAuthState() == AdjustAuthState.NOT_ALLOW ?
                EditTextViewGroup.BackgroundStyle.RADIUS_GORDER_GRAY :EditTextViewGroup.BackgroundStyle.EDIT_ENABLE_FALSE, new SettingToggleCallback(this));

    }

    public void openAddressSearch() {

        // Request code 0 is the one onActivityResult checks for the returned address.
        startActivityForResult(new Intent(context, AddrActivity_.class), 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 0 that carry an intent are handled; a search that returns
        // no data changes nothing.
        if(requestCode == 0) {
            if(data != null) {

                // Each key is copied only when present; jibunAddr is stored but only the zip code
                // and road address are shown.
                if(data.getExtras().containsKey("zipCode")) {
                    addrInfo.setZipCode(data.getStringExtra("zipCode"));
                }
                if(data.getExtras().containsKey("jibunAddr")) {
                    addrInfo.setJibunAddr(data.getStringExtra("jibunAddr"));
                }
                if(data.getExtras().containsKey("roadAddr")) {
                    addrInfo.setRoadAddr(data.getStringExtra("roadAddr"));
                }

                zipCodeField.setText(addrInfo.getZipCode());
                roadAddrField.setText(addrInfo.getRoadAddr());
                // Attaches the shared addrInfo to the request, so a later address search also
                // changes what will be posted.
                modifyRequest.setAddrInfo(addrInfo);

            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, because the other methods pass context to services and views.
        context = this;
    }

    public void resendAuthCode() {

        // The timer row is shown on every press, whether or not a code is sent.
        authTimerLayout.setVisibility(View.VISIBLE);

        // A new code is only requested when the countdown sits on a whole minute
        if(remainingSeconds % 60 != 0) {
            // Example: remainingSeconds 75 gives 75 - 75/60*60 = 75 - 60 = 15, which is the number
            // shown in the toast; 120 gives 0 and goes to the other branch.
            Toast.makeText(context, ((remainingSeconds) - ((remainingSeconds) / 60 * 60)) + "초 후, 다시 발송 버튼을 눌러주세요.", Toast.LENGTH_SHORT).show();
        } else if(remainingSeconds % 60 == 0) {
            // Sends mobileNo as it currently stands; AuthCodeSentHandler handles the reply.
            memberService.requestMobileAuth(context, mobileNo, new AuthCodeSentHandler(this), new ErrorIgnoreHandler(this));
        }

    }

    public void closeActivity() {
        finish();
    }

    String authCode;
    String serviceType = "";
    String mobileNo;
    CountDownTimer authCountdownTimer;
    String helpUrl = "";

    public void openHelpPage() {
        WebLauncher.open(context, helpUrl);
    }

    public void bindMemberInfo(CpMemberContainer data) {

        CpMember cpMember = data.getCpMember();
        CpMemberDetail detail = data.getDetail();

        // Agent members get agentLayout hidden.
        if(cpMember.getMemberType() == CpMemberType.AGENT) {
            agentLayout.setVisibility(View.GONE);
        }

        // Each parent overwrites the same item, so the last parent's name stays; an empty list
        // leaves the item as laid out.
        for(int i = 0; i < cpMember.getTree().getParentMembers().size(); i++) {
            parentCategoryItem.setContent1(cpMember.getTree().getParentMembers().get(i).getMemberName());
        }

        if(cpMember.getInfo() != null) {
            currentPhoneField.setText(cpMember.getInfo().getMobile());
            emailField.setText(cpMember.getInfo().getEmail());
        }

        // Road address and zip code are set even when null; only the detail address is guarded.
        if(detail.getAddrInfo() != null) {
            if(detail.getAddrInfo().getDetailAddr() != null) {
                detailAddrField.setText(detail.getAddrInfo().getDetailAddr());
            }
            roadAddrField.setText(detail.getAddrInfo().getRoadAddr());
            zipCodeField.setText(detail.getAddrInfo().getZipCode());
        }

        // getInfo() is null-checked here as above, so a missing info leaves the service type as is.
        if(cpMember.getInfo() != null) {
            serviceTypeText.setText(cpMember.getInfo().getServiceType());
        }
        // The personal label is set by default and replaced by the company label for COMPANY.
        infoTypeText.setText(getResources().getString(R.string.changeInfoPerTv));
        if(cpMember.getBusinessType() == BusinessType.COMPANY) {
            infoTypeText.setText(getResources().getString(R.string.changeInfoComTv));

            // Company rows appear only when company data exists; name and phone are null-checked,
            // while number and CEO name are set as given.
            if(cpMember.getCompany() != null) {
                companyTelField.setVisibility(View.VISIBLE);
                if(cpMember.getCompany().getCompanyTel() != null) {
                    companyTelField.setText(cpMember.getCompany().getCompanyTel());
                }

                companyNameLayout.setVisibility(View.VISIBLE);
                if(cpMember.getCompany().getCompanyName() != null) {
                    companyNameField.setText(cpMember.getCompany().getCompanyName());
                }

                companyNumberLayout.setVisibility(View.VISIBLE);
                companyNumberField.setText(cpMember.getCompany().getCompanyNo());

                ceoNameLayout.setVisibility(View.VISIBLE);
                ceoNameField.setText(cpMember.getCompany().getCeoName());
            }
        } else {
            if(cpMember.getPersonal() != null) {
                personalLayout.setVisibility(View.VISIBLE);
                // The personal name comes from the session, not from the fetched container.
                personalNameField.setText(accountSession.getMemberName2());
            }
        }
    }

    public void loadLeaveList() {
        // Needs a session member for its ID; results go to MemberLeaveResultHandler.
        memberLeaveService.memberLeaveList(context, accountSession.getMember().getMemberID(),
                new MemberLeaveResultHandler(this), new MemberLeaveIgnoredErrorHandler(this));

    }

}
