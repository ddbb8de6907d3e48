/*
 * Fee and settlement information screen for the session's member. loadMemberInfo fills the static
 * HTML labels, hides the bank and owner sections for personal businesses, and shows the adjust
 * button only for the NOT_ALLOW auth state. It fills the bank rows from the session, while the fee
 * rows come from MemberFeeResultHandler, which reads the discount factors below. openAdjustInfo
 * and openHomepage are the click targets that start other screens.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.MemberSession;
import com.pelbera.core.model.data.member.type.AdjustAuthState;
import com.pelbera.core.model.types.BusinessType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.HtmlTextViewGroup;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustInfoActivity_;

public class PaymentAdjustInfoBase extends BaseActivity {
    CpMemberSv memberService;
    MemberSession userSession;
    CommonTitleBar titleBar;
    HtmlTextViewGroup cardFeeView;
    HtmlTextViewGroup mobileFeeView;
    HtmlTextViewGroup serviceFeeView;
    HtmlTextViewGroup bankInfoView;
    HtmlTextViewGroup bankOwnerView;

    TextView smallBusinessLabel;
    TextView middleCompany1Label;
    TextView middleCompany2Label;
    TextView middleCompany3Label;
    TextView vatNoticeLabel1;
    TextView vatNoticeLabel2;
    TextView vatNoticeLabel3;
    TextView cardRateLabel;
    TextView mobileRateLabel;
    TextView cashRateLabel;
    TextView transferRateLabel;

    LinearLayout personalInfoLayout;
    LinearLayout bankInfoLayout;
    LinearLayout ownerInfoLayout;

    Button adjustButton;

    /**
     * Assigned in onCreate; the fee request and FeeLoadErrorHandler's toast both use it.
     */
    Context context;

    /**
     * Reductions that MemberFeeResultHandler subtracts from the ceilAdjusted card rate for the
     * card, mobile, cash and transfer labels in that order; e.g. 3.4 - 1.3 gives 2.1%.
     */
    Double discountFactor1 = 1.3;
    Double discountFactor2 = 0.8;
    Double discountFactor3 = 0.7;
    Double discountFactor4 = 0.5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public void openAdjustInfo() {
        startActivity( new Intent(this, AdjustInfoActivity_.class ));
    }

    public void openHomepage() {
        startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("http://homepage.example/intro.html") ) );
    }

    public void loadMemberInfo() {
        titleBar.setContext(this);
        // Each resource string is passed through Html.fromHtml so any markup in it is rendered.
        smallBusinessLabel.setText ( Html.fromHtml(getResources().getString(R.string.smallBusinessPeople)) );
        middleCompany1Label.setText ( Html.fromHtml(getResources().getString(R.string.middleCompany1)) );
        middleCompany2Label.setText ( Html.fromHtml(getResources().getString(R.string.middleCompany2)) );
        middleCompany3Label.setText ( Html.fromHtml(getResources().getString(R.string.middleCompany3)) );

        // Only PERSONAL hides these rows; other business types keep whatever visibility the layout
        // gives them.
        if ( userSession.getMember().getBusinessType() == BusinessType.PERSONAL ) {
            bankInfoLayout.setVisibility(View.GONE);
            ownerInfoLayout.setVisibility(View.GONE);
        }

        // Any other auth state, including null, fails this comparison and hides the button.
        if ( userSession.getMember().getAdjust().getAuthState() == AdjustAuthState.NOT_ALLOW ) {
            adjustButton.setVisibility(View.VISIBLE);
        } else {
            adjustButton.setVisibility(View.GONE);
        }

        // Hidden before the fee request, so MemberFeeResultHandler still sets its content but it
        // stays out of view.
        mobileFeeView.setVisibility(View.GONE);

        // Results go to MemberFeeResultHandler; a failure only toasts and leaves the fee rows as
        // laid out.
        memberService.getMemberContAndPolicy(context, userSession.getMember().getId(), new MemberFeeResultHandler(this), new FeeLoadErrorHandler(this));

        // The null checks come before the isEmpty calls, so short-circuiting never calls isEmpty
        // on null; any single missing or empty part puts the 미제출 placeholder in both rows.
        if ( userSession.getMember().getBankInfo() == null ||
                userSession.getMember().getBankInfo().getBankName() == null ||
                userSession.getMember().getBankInfo().getBankNum() == null ||
                userSession.getMember().getBankInfo().getBankOwnerName() == null ||
                userSession.getMember().getBankInfo().getBankName().isEmpty() ||
                userSession.getMember().getBankInfo().getBankNum().isEmpty() ||
                userSession.getMember().getBankInfo().getBankOwnerName().isEmpty() ) {
            bankInfoView.setContentAndWidth("미제출", 380);
            bankOwnerView.setContentAndWidth("미제출", 380);
        } else {
            // Bank name and account number share one row, joined by two spaces.
            bankInfoView.setContentAndWidth(userSession.getMember().getBankInfo().getBankName() + "  " + userSession.getMember().getBankInfo().getBankNum(), 380);
            bankOwnerView.setContentAndWidth(userSession.getMember().getBankInfo().getBankOwnerName(), 380);
        }
    }
}
