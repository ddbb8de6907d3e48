/*
 * Seller home screen: it shows menu entries, routes taps to other screens in viewChange, and
 * refreshes data whenever it resumes. onResume fetches the payment total and member-sub info
 * through service calls with separate success and error handler objects, resets the shared
 * PaymentDataSingleton, and re-applies menu visibility from the member session. The same singleton
 * is reset again in onDestroy. Back presses use a two-second window before the app is closed.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbera.core.model.LoginSv;
import com.pelbera.core.model.PaymentSv;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.model.types.WebType;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.CustomObj.TapButtonBase;
import com.pelbera.payAppLite.ui.ViewGroup.MainTopViewGroup;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustInfoActivity_;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustStatusActivity_;
import com.pelbera.payAppLite.ui.view.seller.goodsManagement.GoodsMngActivity_;
import com.pelbera.payAppLite.ui.view.seller.linkPayment.LinkPaymentActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.MakePaymentDataActivity_;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentStatusActivity_;
import com.pelbera.payAppLite.ui.view.webView.CommonWebActivity_;
import com.pelbera.payAppLite.ui.view.webView.NormalWebActivity_;

import app.account.MemberSession;
import app.goods.PaymentDataSingleton;
import app.member.dialog.MemberSubMenuDialog;
import app.member.dialog.TextDialog;

import java.util.Arrays;

public class SellerMainActivity extends BaseActivity {

    // <editor-fold defaultstate="collapsed" desc="사용자 변수">
    CpMemberSv cpMemberService;
    ApiInitialization apiInit;
    PaymentSv paymentService;
    LoginSv loginService;
    /**
     * Shared payment and goods state, reset and refreshed both on every resume and on destroy.
     */
    PaymentDataSingleton appSession;
    MemberSession memberState;
    Context context;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="멤버 변수">
    private long lastBackPressTime = 0L;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="뷰 선언">
    View subAccountView;
    MainTopViewGroup noticeView;
    TapButtonBase primaryPopup;
    TapButtonBase secondaryPopup;
    View mainPanel;
    LinearLayout memberInfoLayout;
    LinearLayout nhBannerLayout;
    LinearLayout subAccountLayout;
    LinearLayout paymentMenuLayout;
    LinearLayout adjustMenuLayout;
    LinearLayout subAccountMainLayout;
    LinearLayout salesMenuLayout;
    LinearLayout cashMenuLayout;
    LinearLayout goodsMenuLayout;
    LinearLayout linkMenuLayout;
    LinearLayout customerMenuLayout;
    LinearLayout faqMenuLayout;
    LinearLayout useInfoMenuLayout;
    TextView infoText;
    ImageView infoIcon;
    TextView labelText;
    TextView titleText;
    TextView subtitleText;
    RelativeLayout mainButtonLayout;
    ImageView mainButtonIcon;
    ImageView cancelIcon;
    ImageView calcIcon;
    ImageView receiptIcon;
    ImageView boxIcon;
    ImageView linkIcon;
    ImageView subIcon;
    ImageView customerIcon;
    // </editor-fold>

// <editor-fold defaultstate="collapsed" desc="Lifecycle 메서드">
    @Override
    public void onBackPressed() {
        // After a press at t=10000 ms the window runs to 12000 ms. A press at 11500 closes the
        // app, while one at 12500 shows the toast again and restarts the window.
        if (System.currentTimeMillis() > lastBackPressTime + 2000L) {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, R.string.backCloseMent, Toast.LENGTH_SHORT).show();
        } else if (System.currentTimeMillis() <= lastBackPressTime + 2000L) {
            closeApp(this);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    public void onDestroy() {
        // Clears the shared singleton before super.onDestroy, while this activity is still intact.
        appSession.reset();
        appSession.refreshManualGoods();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // super.onResume runs first, then the data requests and the permission check, on every
        // resume.
        super.onResume();

        // 필요 API 호출
        loadPaymentTotal();
        // The singleton is reset and its manual goods refreshed on every return to this screen,
        // not just on creation.
        appSession.reset();
        appSession.refreshManualGoods();
        noticeView.checkMembership();

        // Asynchronous: updateMenuVisibility below runs straight away, using the session state as
        // it is before this response arrives.
        cpMemberService.getMemberInfoWithMemberSub(
                context,
                new CpMemberSubSuccessHandler(this),
                new AdjustAuthSilentErrorHandler(this)
        );

        updateMenuVisibility();

        // 권한 체크
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_DENIED
                || androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) == android.content.pm.PackageManager.PERMISSION_DENIED
                || androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS) == android.content.pm.PackageManager.PERMISSION_DENIED) {
            // Permissions are requested if any one of camera, phone call or contacts is not
            // granted. Because this is in onResume, the request
            // repeats on every return until all three are granted.
            requestAppPermissions(this);
        }
    }
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="핸들러">
    void updateMenuVisibility() {
        // Only the unauthorized case changes anything: five sections are hidden and the link menu
        // and main panel are forced visible. When the member is authorized, visibility is left as
        // already set.
        if (!memberState.isMainAuthorized()) {
            memberInfoLayout.setVisibility(View.GONE);
            subAccountLayout.setVisibility(View.GONE);
            subAccountView.setVisibility(View.GONE);
            adjustMenuLayout.setVisibility(View.GONE);
            linkMenuLayout.setVisibility(View.VISIBLE);
            paymentMenuLayout.setVisibility(View.GONE);
            mainPanel.setVisibility(View.VISIBLE);
        }
    }
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="함수">
    public void viewChange(final View startView) {
        Intent nextActivity = null;
        // Dispatches on the tapped view's id. Branches that do not open a screen return early, so
        // the final startActivity is skipped for them.
        final int buttonId = startView.getId();

        if (buttonId == R.id.adjustInfoLlBtn) {
            nextActivity = new Intent(this, AdjustInfoActivity_.class);

        } else if (buttonId == R.id.paymentLlBtn) {
            nextActivity = new Intent(this, MakePaymentDataActivity_.class);

        } else if (buttonId == R.id.paymentListLlBtn) {
            nextActivity = new Intent(this, PaymentStatusActivity_.class);

        } else if (buttonId == R.id.adjustStateLlBtn) {
            nextActivity = new Intent(this, AdjustStatusActivity_.class);

        } else if (buttonId == R.id.cashReceiptLlBtn) {
            // Non-company members get an information dialog instead, handled by
            // OpenHomepageRefreshListener, and no screen starts.
            if (memberState.isCompany()) {
                nextActivity = new Intent(this, CommonWebActivity_.class)
                        .putExtra("url", apiInit.getSellerPath(WebType.CASHST));

            } else {
                new TextDialog(
                        this,
                        themeHelper,
                        context.getResources().getString(R.string.bell),
                        context.getResources().getString(R.string.notCompany),
                        Arrays.asList(new CommonDialog.ButtonData("확인")),
                        new OpenHomepageRefreshListener(this))
                        .show();
                return;
            }

        } else if (buttonId == R.id.goodsMngLlBtn) {
            nextActivity = new Intent(this, GoodsMngActivity_.class);

        } else if (buttonId == R.id.linkPaymentMenuLlBtn) {
            nextActivity = new Intent(this, LinkPaymentActivity_.class);

        } else if (buttonId == R.id.faqLlBtn) {
            // The FAQ page URL is built from the API's homepage URL plus a fixed path and shown in
            // CommonWebActivity_.
            nextActivity = new Intent(this, CommonWebActivity_.class)
                    .putExtra("url", apiInit.getHomepageUrl() + "/app/cs/faq");

        } else if (buttonId == R.id.useInfoLlBtn) {
            // NormalWebActivity_ gets a title, a userBtn flag of false and a fixed URL as extras.
            nextActivity = new Intent(this, NormalWebActivity_.class);
            nextActivity.putExtra("title", "사용법안내");
            nextActivity.putExtra("userBtn", false);
            nextActivity.putExtra("url", "https://guide.example/info?mode=app");

        } else if (buttonId == R.id.cusMainMenuLl) {
            nextActivity = new Intent(this, CustomerActivity_.class);

        } else if (buttonId == R.id.csLlBtn) {
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
            // permission.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:15550100"));
            startActivity(callIntent);
            return;
        } else if (buttonId == R.id.subAccountLlBtn || buttonId == R.id.subAccountMainLlBtn) {
            // Both sub-account entries share the menu dialog, and SubAccountDismissListener
            // decides on dismiss what opens next.
            showSubAccountDialog();
            return;
        }

        startActivity(nextActivity);
    }

    /**
     * 회원비활성시 로그아웃
     */
    public void checkMemberActive() {
        // Only an inactive member sees the one-button logout dialog, which LogoutRefreshListener
        // handles. Active members get no action.
        if (!memberState.getMember().isActive()) {
            new TextDialog(
                    context,
                    themeHelper,
                    context.getResources().getString(R.string.logout),
                    context.getResources().getString(R.string.cpMemberisActive),
                    Arrays.asList(new CommonDialog.ButtonData("확인")),
                    new LogoutRefreshListener(this)).show();
        }
    }
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="내부동작 함수">
    void loadPaymentTotal() {
        // Asynchronous: the total arrives through PaymentTotalPriceSuccessHandler, and failures go
        // to PaymentSilentErrorHandler.
        paymentService.getPaymentTotalPrice(
                context,
                new PaymentTotalPriceSuccessHandler(this),
                new PaymentSilentErrorHandler(this)
        );
    }

    void showSubAccountDialog() {
        // Each call creates a new dialog and listener. The listener keeps the dialog so it can
        // read the selected menu after dismissal.
        final MemberSubMenuDialog dialog = new MemberSubMenuDialog(context, themeHelper);
        dialog.show();

        // 팝업 닫힌 후 액션 처리
        dialog.setOnDismissListener(new SubAccountDismissListener(this, dialog));
    }

    public void applyCompanyTheme() {
        // The notice view's listener is set before the company check, so it applies for every
        // company type.
        noticeView.setListener(new OpenResellerAgentListener(this));

        // 농협 아이콘 처리
        if (themeHelper.getCompanyType() == CompanyType.NONGHYEOB) {
            // Swaps each icon and the main button background for the company variants. The main
            // icon gets fixed 334 by 224 pixel LinearLayout params with weight 0.
            infoIcon.setImageResource(R.drawable.icon_info_red_nh);
            titleText.setTextColor(themeHelper.getColor(R.styleable.ThemeColor_orange));
            subtitleText.setTextColor(themeHelper.getColor(R.styleable.ThemeColor_orange));
            mainButtonLayout.setBackground(context.getDrawable(R.drawable.main_button_bg_nh));
            mainButtonIcon.setImageResource(R.drawable.main_button_icon_nh);
            mainButtonIcon.setLayoutParams(new LinearLayout.LayoutParams(334, 224, 0.0F));
            cancelIcon.setImageResource(R.drawable.main_icon_cancel_nh);
            calcIcon.setImageResource(R.drawable.main_icon_calc_nh);
            receiptIcon.setImageResource(R.drawable.main_icon_receipt_nh);
            boxIcon.setImageResource(R.drawable.main_icon_box_nh);
            linkIcon.setImageResource(R.drawable.main_icon_link_nh);
            subIcon.setImageResource(R.drawable.main_icon_bsub_nh);
            customerIcon.setImageResource(R.drawable.main_icon_cus_nh);
        } else {
            // For other company types only the banner is hidden, and icons and colours keep their
            // layout defaults.
            nhBannerLayout.setVisibility(View.GONE);
        }
    }
// </editor-fold>

}
