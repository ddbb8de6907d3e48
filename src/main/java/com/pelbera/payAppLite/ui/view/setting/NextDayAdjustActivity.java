/*
 * Shows the next-day settlement info screen, with text and icons chosen by the theme's company
 * type. It opens the bond-insurance web page, and on request shows a confirmation dialog. A yes
 * answer in that dialog goes to NextDayConfirmListener, which sends the request through
 * cpMemberService using this activity's context and session.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.view.webView.NormalWebActivity_;

import app.account.MemberSession;
import app.member.dialog.TextDialog;

import java.util.Arrays;

public class NextDayAdjustActivity extends BaseActivity {
    /**
     * Holds the activity itself, set in onCreate. NextDayConfirmListener reads it when it sends
     * the request.
     */
    Context context;

    CommonTitleBar titleBar;

    TextView summaryText;

    TextView detailText;

    ImageView iconView1;

    ImageView iconView2;

    ImageView iconView3;

    ApiInitialization apiInitialization;

    CpMemberSv cpMemberService;

    MemberSession session;

    /**
     * Uses the view fields and themeHelper directly, so it must run only after they are assigned,
     * or it throws NullPointerException.
     */
    public void initViews() {
        titleBar.setContext(this);

        // Both texts are resource strings parsed as HTML. The NONGHYEOB company type selects the
        // _nh variant, and any other type uses the default.
        summaryText.setText(Html.fromHtml(getResources().getString(themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.string.nextDayAdjustString8_nh : R.string.nextDayAdjustString8)));
        detailText.setText(Html.fromHtml(getResources().getString(themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.string.nextDayAdjustString4_nh : R.string.nextDayAdjustString4)));

        // Icons change only for NONGHYEOB; other company types keep whatever images the layout
        // sets.
        if(themeHelper.getCompanyType() == CompanyType.NONGHYEOB) {
            iconView1.setImageResource(R.drawable.nextday_icon_nh);
            iconView2.setImageResource(R.drawable.nextday_icon_nh);
            iconView3.setImageResource(R.drawable.nextday_icon_nh);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
    }

    public void closeActivity() {
        this.finish();
    }

    public void openBondInsurance() {
        Intent intent = new Intent(this, NormalWebActivity_.class);
        intent.putExtra("title","보증보험 안내");
        intent.putExtra("userBtn",false);
        // The page address is the homepage URL from apiInitialization followed by a fixed path.
        intent.putExtra("url", apiInitialization.getHomepageUrl() + "/info/app/bondInsurance");
        startActivity(intent);
    }

    /**
     * The dialog has two buttons, cancel and confirm. NextDayConfirmListener sends the request
     * only when it is called with true.
     */
    public void showNextDayConfirm() {
        new TextDialog(context,
                themeHelper,
                "익일정산 신청",
                context.getResources().getString(R.string.nextDayAdjustString),
                Arrays.asList(new CommonDialog.ButtonData("취소"), new CommonDialog.ButtonData("확인")),
                new NextDayConfirmListener(this)).show();
    }
}
