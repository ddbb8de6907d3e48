/*
 * Member settings menu screen. onCreate creates the tap counter and keeps the activity as context.
 * Each onResume then fills in the name, id and app version and hides rows according to the
 * member's authorization flags. onClick maps a tapped row id to the activity to open, and web rows
 * pass a page URL built from the homepage address. The screen also requests the next-day withdraw
 * state, counts taps and shows a logout confirmation dialog. The service, session and view fields
 * are never assigned in this class, so they must be set before onResume runs.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.MemberSession;
import app.core.common.util.AppVersionUtil;
import app.member.dialog.TextDialog;

import com.pelbera.core.model.LoginSv;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.CustomObj.TapCounter;
import com.pelbera.payAppLite.ui.view.seller.adjustState.SettingPictureUploadActivity_;
import com.pelbera.payAppLite.ui.view.webView.CommonWebActivity_;

import java.util.Arrays;

public class MemberSettingActivity extends BaseActivity {

    /**
     * Source of the displayed name and id, the authorization flags checked in onResume, and the
     * member id used by requestNextDayWithdraw.
     */
    MemberSession memberInfo;
    /**
     * Supplies the homepage base URL that onClick prefixes to the notice, FAQ and info page paths.
     */
    ApiInitialization apiInitialization;

    CpMemberSv cpMemberSv;
    LoginSv loginSv;

    CommonTitleBar titleBar;
    //회원정보
    TextView nameText;
    TextView idText;
    TextView appVersionText;

    /**
     * Menu rows. onResume only ever sets rows to GONE and never back to visible, so a row hidden
     * on one resume stays hidden.
     */
    LinearLayout infoChangeRow;
    LinearLayout passwordChangeRow;
    LinearLayout bellSettingRow;
    LinearLayout noticeRow;
    LinearLayout useInfoRow;
    LinearLayout cardReaderRow;
    LinearLayout paymentAdjustInfoRow;
    LinearLayout nextDayAdjustRow;
    LinearLayout faqRow;
    LinearLayout plusImageUploadRow;

    ImageView profileImage;

    Context context;

    /**
     * Created in onCreate. showCustomDialog feeds each tap to it together with the activity
     * context.
     */
    TapCounter tapCounter;

    /***
     * 이미지 추가 / 수정 분기 값
     */
    Boolean isAddImageUpload = true;
    Boolean enabledFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are set here in onCreate, before onResume reads context to look up the app version.
        tapCounter = new TapCounter();
        context = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title bar gets the activity again on every resume, not just once.
        titleBar.setContext(this);


        //농협 서비스 구분 시
        if(themeHelper.getCompanyType() == CompanyType.NONGHYEOB){
            profileImage.setImageResource(R.drawable.resell_menu4_nh);

        }

        appVersionText.setText(AppVersionUtil.getAppVersion(context));
        nameText.setText(memberInfo.getMemberName2());
        idText.setText(memberInfo.getMemberId());

        // Traced by case: infoChangeRow is hidden when the member is not main-authorized, and also
        // when main-authorized but not member-only. It therefore stays visible only for a
        // main-authorized, member-only member.
        if(!memberInfo.isMainAuthorized()){
            infoChangeRow.setVisibility(View.GONE);
        }

        // The else branch runs only when the first test fails and the member is not member-only.
        // So paymentAdjustInfoRow is hidden only when all three hold: not main-authorized, not
        // member-only and auth cancelled.
        if(memberInfo.isMainAuthorized() && !memberInfo.isMemberOnly()){
            infoChangeRow.setVisibility(View.GONE);
        }else if(!memberInfo.isMemberOnly() && memberInfo.isAuthCancelled()){
            paymentAdjustInfoRow.setVisibility(View.GONE);
        }

        // Hidden on every resume, whatever the member's flags are.
        cardReaderRow.setVisibility(View.GONE);



    }

    /**
     * Each recognised id picks one target screen. Web rows pass the page in the "url" extra. For
     * example, the FAQ row opens CommonWebActivity_ with the homepage URL followed by
     * "/app/cs/faq".
     */
    public void onClick(View v) {

        Intent intent;

        if (v.getId() == R.id.infoChangeLl) {
            intent = new Intent(this, ChangeInfoActivity_.class);

        } else if (v.getId() == R.id.passwordChangeLl) {
            intent = new Intent(this, ChangePwdActivity_.class);

        } else if (v.getId() == R.id.bellSettingLl) {
            intent = new Intent(this, NoticeSettingActivity_.class);

        } else if (v.getId() == R.id.noticeLl) {
            intent = new Intent(this, CommonWebActivity_.class);
            intent.putExtra("url", apiInitialization.getHomepageUrl() + "/app/cs/notice");
        } else if (v.getId() == R.id.paymentAdjustInfoLl) {
            intent = new Intent(this, PaymentAdjustInfoActivity_.class);
        } else if (v.getId() == R.id.useInfoLl) {
            intent = new Intent(this, UseInfoActivity_.class);
        } else if (v.getId() == R.id.faqLl) {
            intent = new Intent(this, CommonWebActivity_.class).putExtra("url", apiInitialization.getHomepageUrl() + "/app/cs/faq");
        } else if (v.getId() == R.id.useInfoLlBtn) {
            intent = new Intent(this, CommonWebActivity_.class);
            intent.putExtra("url", apiInitialization.getHomepageUrl() + "/info");
        } else if(v.getId() == R.id.plusImageUploadLl){
            intent = new Intent(this, SettingPictureUploadActivity_.class);
            // isAddImageUpload starts as true and nothing in this class changes it, so the upload
            // screen always receives true from here.
            intent.putExtra("isAddImageUpload", isAddImageUpload);
        }else if(v.getId() == R.id.paymentOptionSettingLl){
            intent = new Intent(this, PaymentOptionSettingActivity_.class);
        } else if (v.getId() == R.id.cardReaderLl) {
            intent = new Intent(this, CardReaderOrderActivity_.class);
        } else {
            intent = null;
        }

        startActivity(intent);
    }

    /**
     * The request uses the current member id. Results go to SettingNextDayResultHandler and errors
     * to SettingNextDayErrorHandler, both bound to this activity.
     */
    public void requestNextDayWithdraw() {
        String memberId = memberInfo.getMemberId();
        cpMemberSv.getNextDayWithDraw(context, memberId,
                new SettingNextDayResultHandler(this), new SettingNextDayErrorHandler(this));
    }

    /***
     * 탭카운팅
     */
    public void showCustomDialog() {
        // Despite the method name, this only passes the tap to tapCounter; the method itself shows
        // no dialog.
        this.tapCounter.registerTap(context);
    }

    public void showLogoutDialog() {

        // The dialog has two buttons in order, labelled 취소 and 확인. LogoutOnConfirmListener, bound
        // to this activity, handles the choice.
        new TextDialog(this, themeHelper, this.context.getResources().getString(R.string.logout),
                this.context.getResources().getString(R.string.speakLogout), Arrays.asList(new CommonDialog.ButtonData("취소"), new CommonDialog.ButtonData("확인")),
                new LogoutOnConfirmListener(this)).show();
    }
}
