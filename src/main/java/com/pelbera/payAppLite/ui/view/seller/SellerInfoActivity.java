/*
 * Drives the seller basic-info form: loading the member's data, sending and checking a phone auth
 * code, choosing a category and an address, and posting the collected ModifyCpMemberData. Each
 * network call here takes a success and an error handler object that keeps a reference to this
 * activity, and the ones shown read or write its package-visible fields, such as the missing flags
 * and timerLayout. A run of boolean missing flags, all true at start, feeds updateSubmitButton, so
 * submit stays disabled until other code clears them. mobileNumber and authCode must be set before
 * requestAuthCode or checkMobileAuth use them.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbera.core.model.LoginSv;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.common.data.AddrInfo;
import com.pelbera.core.model.data.embed.CheckListDialogData;
import com.pelbera.core.model.data.member.data.ModifyCpMemberData;
import com.pelbera.core.model.types.TaxType;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;
import com.pelbera.payAppLite.ui.view.webView.AddrActivity_;

import app.account.MemberSession;
import app.member.dialog.CheckListDialog;
import app.member.dialog.TextDialog;

import java.util.Arrays;
import java.util.List;

public class SellerInfoActivity extends BaseActivity {

    // <editor-fold defaultstate="collapsed" desc="사용자 변수">
    ModifyCpMemberData modifyMemberData = new ModifyCpMemberData();
    CpMemberSv cpMemberService;
    LoginSv loginService;
    MemberSession memberSession;
    Context context;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="멤버 변수">
    CountDownTimer authTimer;
    /**
     * These are the countdown length and tick interval used by startAuthTimer: 10000 ms in 1000 ms
     * steps gives a ten-second countdown.
     */
    final int totalTimeMillis = 10000;
    final int tickIntervalMillis = 1000;
    TaxType taxType = TaxType.TAX;
    AddrInfo addressInfo = new AddrInfo();
    String selectedCategory = "";
    /**
     * Starts at 0, so the first requestAuthCode call passes the modulo check and sends the request
     * at once.
     */
    long remainingSeconds;
    String mobileNumber;
    String authCode;
    /**
     * Every flag starts true. updateSubmitButton needs nine of them false, and AuthConfirmListener
     * clears authCodeMissing and mobileMissing.
     */
    boolean nameMissing = true;
    boolean phoneMissing = true;
    boolean codeMissing = true;
    boolean addressMissing = true;
    boolean bankMissing = true;
    boolean companyNameMissing = true;
    boolean accountMissing = true;
    boolean taxMissing = true;
    boolean bizNumberMissing = true;
    boolean authCodeMissing = true;
    boolean mobileMissing = true;
    boolean taxTypeMissing = true;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="뷰 선언">
    TextView stepText;
    TextView nameText;
    TextView phoneText;
    TextView verifyButton;
    TextView sendCodeButton;
    LinearLayout nameLayout;
    LinearLayout phoneLayout;
    LinearLayout codeLayout;
    LinearLayout addressLayout;
    LinearLayout timerLayout;
    OptionListViewGroup optionInput;
    EditTextViewGroup companyNameInput;
    EditTextViewGroup ownerNameInput;
    EditTextViewGroup zipCodeInput;
    EditTextViewGroup jibunAddressInput;
    EditTextViewGroup bankInput;
    EditTextViewGroup accountInput;
    EditTextViewGroup taxInput;
    EditTextViewGroup bizNumberInput;
    EditTextViewGroup addressDetailInput;
    EditTextViewGroup phoneCodeInput;
    EditTextViewGroup authCodeInput;
    EditTextViewGroup mobileInput;
    Button submitButton;
    Button resendButton;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="라이프사이클 오버라이드">
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Set before super.onCreate so any code reached during the base setup already finds
        // context assigned.
        context = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Two buttons. The result goes to MobileRefreshListener, and dismissal is handled by
        // LogoutOnDismissListener, which is also given the dialog.
        final TextDialog dialog = new TextDialog(
                this,
                themeHelper,
                context.getResources().getString(R.string.logout),
                context.getResources().getString(R.string.speakLogout),
                Arrays.asList(
                        new CommonDialog.ButtonData("취소"),
                        new CommonDialog.ButtonData("확인")
                ),
                new MobileRefreshListener(this)
        );
        dialog.show();

        dialog.setOnDismissListener(new LogoutOnDismissListener(this, dialog));
    }
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="함수">
    /**
     * 기본정보 불러오기
     */
    public void loadMemberInfo() {
        // Evaluated before any member data arrives. While the missing flags are still all true,
        // the submit button ends up disabled.
        resendButton.setVisibility(View.GONE);
        updateSubmitButton();

        // Asynchronous: the step text below is set right away, without waiting for the member
        // info.
        cpMemberService.getMemberInfo(
                context,
                new CpMemberSuccessHandler(this),
                new SellerInfoSilentErrorHandler(this)
        );

        // The company type from the theme picks which HTML step string is rendered through
        // Html.fromHtml.
        if (themeHelper.getCompanyType() == CompanyType.NONGHYEOB) {
            stepText.setText(Html.fromHtml(getResources().getString(R.string.step2Tv_nh)));
        } else {
            stepText.setText(Html.fromHtml(context.getResources().getString(R.string.step2Tv)));
        }
    }

    /**
     * 휴대폰 인증 발송 처리
     */
    public void requestAuthCode() {
        // The timer area is shown and the mobile error cleared before the check, so even a blocked
        // resend leaves the timer area visible.
        timerLayout.setVisibility(View.VISIBLE);
        mobileInput.setError(false);

        // The expression equals remainingSeconds % 60. With 75 left it is 15, and a toast asks to
        // wait 15 seconds. With 0 or 60 left it is 0, and the code request is sent.
        if (remainingSeconds - remainingSeconds / 60 * 60 != 0) {
            Toast.makeText(context, remainingSeconds - remainingSeconds / 60 * 60 + "초 후, 다시 발송 버튼을 눌러주세요.", Toast.LENGTH_SHORT).show();
        } else if (remainingSeconds - remainingSeconds / 60 * 60 == 0) {
            cpMemberService.requestMobileAuth(
                    context,
                    mobileNumber,
                    new SendAuthCodeSuccessHandler(this),
                    new MobileAuthErrorHandler(this)
            );
        }
    }

    public void startAuthTimer() {
        // start returns the same timer, so authTimer refers to the running countdown.
        authTimer = new AuthCodeCountDownTimer(this, totalTimeMillis, tickIntervalMillis).start();
    }

    void updateMobileButton() {
        // Enabled only when the field has text and mobileMissing is false. The text colour and
        // background switch together with the enabled state, so the look matches it.
        if (!mobileInput.getText().isEmpty() && !mobileMissing) {
            sendCodeButton.setEnabled(true);
            sendCodeButton.setTextColor(themeHelper.getColor(R.styleable.ThemeColor_appThemeColor));
            sendCodeButton.setBackground(context.getDrawable(R.drawable.background_radius_color_cider));
        } else {
            sendCodeButton.setEnabled(false);
            sendCodeButton.setTextColor(themeHelper.getColor(R.styleable.ThemeColor_text_sub));
            sendCodeButton.setBackground(context.getDrawable(R.drawable.radius_border_gray_bg_gray));
        }
    }

    void updateAuthCodeButton() {
        // Same rule as updateMobileButton, using the auth-code text and authCodeMissing.
        if (!authCodeInput.getText().isEmpty() && !authCodeMissing) {
            verifyButton.setEnabled(true);
            verifyButton.setTextColor(themeHelper.getColor(R.styleable.ThemeColor_appThemeColor));
            verifyButton.setBackground(context.getDrawable(R.drawable.background_radius_color_cider));
        } else {
            verifyButton.setEnabled(false);
            verifyButton.setTextColor(themeHelper.getColor(R.styleable.ThemeColor_text_sub));
            verifyButton.setBackground(context.getDrawable(R.drawable.radius_border_gray_bg_gray));
        }
    }

    public void checkMobileAuth() {
        // Reads mobileNumber and authCode as they stand. The outcome goes to
        // AuthCodeResultHandler, which may lead to AuthConfirmListener clearing the phone flags.
        cpMemberService.checkMobileAuth(
                context,
                mobileNumber,
                authCode,
                new AuthCodeResultHandler(this),
                new CheckAuthErrorHandler(this)
        );
    }

    /**
     * 전체 완료 버튼 활성화 처리
     */
    void updateSubmitButton() {
        // All nine flags must be false. For example, clearing only authCodeMissing and
        // mobileMissing, as AuthConfirmListener does, leaves the button disabled while any other
        // of the nine is still true.
        final boolean requiredFilled = !bizNumberMissing && !companyNameMissing && !nameMissing
                && !phoneMissing && !authCodeMissing && !mobileMissing
                && !accountMissing && !taxMissing && !taxTypeMissing;

        if (!requiredFilled) {
            submitButton.setEnabled(false);
            submitButton.setBackgroundColor(themeHelper.getColor(R.styleable.ThemeColor_text_hint));
        } else {
            submitButton.setEnabled(true);
            submitButton.setBackgroundColor(themeHelper.getColor(R.styleable.ThemeColor_appThemeColor));
        }
    }

    /**
     * 기본정보 저장
     */
    public void saveMemberInfo() {
        // Posts the whole modifyMemberData built up on this screen, including the mobile number
        // AuthConfirmListener stored. On success, control continues in MemberInfoSaveHandler.
        cpMemberService.postMemberInfo(
                context,
                modifyMemberData,
                new MemberInfoSaveHandler(this),
                new CpMemberSilentErrorHandler(this)
        );
    }
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="내부 동작 함수">
    /**
     * 업종 선택 팝업 처리
     */
    public void showCategoryDialog() {
        // Ten entries whose two strings are identical. The current selectedCategory is passed to
        // the dialog, and ServiceTypeDismissListener handles the outcome after it closes.
        final List<CheckListDialogData> categoryList = Arrays.asList(
                new CheckListDialogData("음식점(배달)", "음식점(배달)"),
                new CheckListDialogData("방문판매", "방문판매"),
                new CheckListDialogData("A/S긴급출동", "A/S긴급출동"),
                new CheckListDialogData("운수업", "운수업"),
                new CheckListDialogData("도소매", "도소매"),
                new CheckListDialogData("유통", "유통"),
                new CheckListDialogData("Blog사업자", "Blog사업자"),
                new CheckListDialogData("쇼핑몰사업자", "쇼핑몰사업자"),
                new CheckListDialogData("컨텐츠", "컨텐츠"),
                new CheckListDialogData("경기보조원(캐디)", "경기보조원(캐디)")
        );

        final CheckListDialog dialog = new CheckListDialog(context, themeHelper, categoryList, selectedCategory, null);
        dialog.show();

        dialog.setOnDismissListener(new ServiceTypeDismissListener(this, dialog));
    }

    /**
     * 주소 검색창 호출
     */
    public void openAddressSearch() {
        final Intent intent = new Intent(context, AddrActivity_.class);
        // Request code 0 is the value onActivityResult checks to recognise the address result.
        startActivityForResult(intent, 0);
    }

    /**
     * 주소 결과 바인딩
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each key is copied only if present, so a partial result keeps earlier values in
        // addressInfo. The road address is stored but not shown in these inputs.
        if (requestCode == 0 && data != null) {
            if (data.getExtras().containsKey("zipCode")) {
                addressInfo.setZipCode(data.getStringExtra("zipCode"));
            }
            if (data.getExtras().containsKey("jibunAddr")) {
                addressInfo.setJibunAddr(data.getStringExtra("jibunAddr"));
            }
            if (data.getExtras().containsKey("roadAddr")) {
                addressInfo.setRoadAddr(data.getStringExtra("roadAddr"));
            }
        }

        // Runs for every result, including other request codes or a null intent, and re-shows
        // whatever addressInfo already holds.
        zipCodeInput.setText(addressInfo.getZipCode());
        jibunAddressInput.setText(addressInfo.getJibunAddr());
    }
// </editor-fold>

}
