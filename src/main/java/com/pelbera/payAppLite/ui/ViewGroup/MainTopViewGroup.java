/*
 * Top header of the main screen, filled from the member session, the server URL and the theme.
 * updateView sets the logo, greeting, server label, adjust day and adjust state, decides whether
 * the seller and adjust areas are visible, and installs touch listeners on the three icon areas.
 * checkMembership asks CpMemberSv whether notices exist. NotifyResultHandler then updates the push
 * icon, or NotifyErrorHandler shows a toast, using the shared context field. The view and service
 * fields are used without null checks, so they must be assigned before these methods run.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.MemberSession;
import app.prefs.ServerUrlPrefs;

import com.pelbera.core.model.LoginSv;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.member.type.AdjustAuthState;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.view.setting.PaymentAdjustInfoActivity_;

public class MainTopViewGroup extends BaseLayout {
    TextView guideView;
    ImageView settingIcon;
    ImageView pushIcon;
    ImageView adjustIcon;
    ImageView logoView;
    TextView adjustDayView;
    TextView adjustStateView;
    TextView greetingView;
    TextView serverView;
    LinearLayout sellerLayout;
    LinearLayout pushLayout;
    LinearLayout adjustLayout;
    LinearLayout settingLayout;

    MemberSession memberInfo;
    ServerUrlPrefs accountInfo;
    CpMemberSv memberSv;
    LoginSv loginSv;
    ApiInitialization apiInit;

    OnActionListener listener;

    /**
     * Constructor context, used here and by the listeners and handlers to start activities and
     * show toasts.
     */
    Context context;

    public MainTopViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * reload does only what updateView does.
     */
    public void reload(){
        updateView();
    }

    /*
    공지 존재 여부 조회 후 알림 아이콘 갱신
     */
    public void checkMembership() {
        memberSv.notifyExist(context, new NotifyResultHandler(this), new NotifyErrorHandler(this));
    }

    public void updateView() {

        // The listeners hold these drawables and change their alpha; each updateView call replaces
        // all three listeners.
        Drawable drawable1 = settingIcon.getDrawable();
        Drawable drawable2 = pushIcon.getDrawable();
        Drawable drawable3 = adjustIcon.getDrawable();

        settingLayout.setOnTouchListener(new SettingTouchListener(this, drawable1));
        pushLayout.setOnTouchListener(new PushListTouchListener(this, drawable2));
        adjustLayout.setOnTouchListener(new AdjustTouchListener(this, drawable3));
        // For this company type the logo is swapped to the alternate image at a fixed 555 by 96
        // pixels with weight 0, and the guide text is replaced; for other types the layout
        // defaults stay.
        if (themeController.getCompanyType() == CompanyType.NONGHYEOB) {
            logoView.setImageResource(R.drawable.logo_nh);
            logoView.setLayoutParams(new LinearLayout.LayoutParams(555, 96, 0));
            guideView.setText("콕뱅크를 통해서 쉽고 간편하게 결제하세요.");
        }
        String currentUrl = apiInit.getBaseUrl();
        // The server label is written only when the current base URL differs from BASEURL; when
        // they match, its text is left unchanged.
        if (!currentUrl.equals(apiInit.BASEURL)) {
            serverView.setText(apiInit.getBaseUrl());
        }
        if (memberInfo.getMemberName2() != null) {
            greetingView.setText(memberInfo.getMemberName2() + context.getResources().getString(R.string.hellowCider));
        }
        if (memberInfo.getMember() != null && memberInfo.getMember().getAdjust() != null) {
            if (memberInfo.getMember().getAdjust().getAdjustDay() != null) {
                // An adjust day of 3 yields the label D + 3일.
                String adjustDay = "D + " + memberInfo.getMember().getAdjust().getAdjustDay() + "일";
                adjustDayView.setText(adjustDay);
            }
            // NOT_ALLOW picks a warning color that depends on the company type; every other state
            // gets the app theme color.
            if (memberInfo.getMember().getAdjust().getAuthState() == AdjustAuthState.NOT_ALLOW) {
                adjustStateView.setText("정산주기");
                if (themeController.getCompanyType() == CompanyType.NONGHYEOB) {
                    adjustStateView.setTextColor(themeController.getThemeColor(R.styleable.ThemeColor_orange));
                } else {
                    adjustStateView.setTextColor(themeController.getThemeColor(R.styleable.ThemeColor_red));
                }

            } else {
                adjustStateView.setText("정산가능");
                adjustStateView.setTextColor(themeController.getThemeColor(R.styleable.ThemeColor_appThemeColor));
            }
        }
        // Without a member-only login the seller area is shown only for a main-auth sub member and
        // is otherwise left as it was. With a member-only login, SELLER, AGENT and RESELLER see it
        // and other types hide it.
        if (!memberInfo.isMemberOnly()) {
            if (memberInfo.getMemberSub() != null && memberInfo.getMemberSub().isMainAuth()) {
                sellerLayout.setVisibility(View.VISIBLE);
            }
        } else if (memberInfo.isMemberOnly()) {
            if (memberInfo.getMember().getMemberType() == CpMemberType.SELLER || memberInfo.getMember().getMemberType() == CpMemberType.AGENT || memberInfo.getMember().getMemberType() == CpMemberType.RESELLER) {
                sellerLayout.setVisibility(View.VISIBLE);
            } else {
                sellerLayout.setVisibility(View.GONE);
            }
        }
        // The adjust area is hidden unless the login is member-only and the type is AGENT,
        // RESELLER or MASTER. So a RESELLER sees both areas, a SELLER only the seller area and a
        // MASTER only the adjust area.
        if (!memberInfo.isMemberOnly()) {
            adjustLayout.setVisibility(View.GONE);
        } else if (memberInfo.isMemberOnly()) {
            if (memberInfo.getMember().getMemberType() == CpMemberType.AGENT || memberInfo.getMember().getMemberType() == CpMemberType.RESELLER || memberInfo.getMember().getMemberType() == CpMemberType.MASTER) {
                adjustLayout.setVisibility(View.VISIBLE);
            } else {
                adjustLayout.setVisibility(View.GONE);
            }
        }
    }


    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * A later updateView can show the seller area again.
     */
    public void hideSellerLayout() {
        sellerLayout.setVisibility(GONE);
    }

    void openAdjustInfo() {
        Intent intent = new Intent(this.context, PaymentAdjustInfoActivity_.class);
        this.context.startActivity(intent);
    }

    public interface OnActionListener {
        void onAction();
    }

}
