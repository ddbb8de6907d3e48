/*
 * Shared base for the next-day adjust receive screen: it holds the injected services and the views
 * that a subclass binds, and it drives the status load and the request dialog. onResume calls
 * loadNextDayWithDraw each time, so the status is fetched again whenever the screen comes back to
 * the foreground, with results going to NextDayWithdrawResultHandler or NextDayStatusErrorHandler.
 * showConfirmDialog opens a two-button dialog whose answer goes to NextDayAdjustDialogListener,
 * and that listener sends the request. setupViews and openResellerHomePage add content only for
 * RESELLER and AGENT members.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.MemberSession;
import app.member.dialog.TextDialog;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.core.model.types.WebType;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.HtmlTextViewGroup;
import com.pelbera.payAppLite.ui.view.webView.CommonWebActivity_;

import java.util.Arrays;

public class NextDayAdjustBaseActivity extends BaseActivity {

	Context context;

	CpMemberSv memberService;
	MemberSession memberSession;
	ApiInitialization apiInitialization;

	LinearLayout nextDayAdjustInfoLl;
	LinearLayout nextDayAdjustLl;
	LinearLayout nextDayAdjustFailBtnLl;
	LinearLayout adjustApprovalTextLl;
	LinearLayout recivceLl;
	LinearLayout recivceBgLl;
	LinearLayout checkingLl;
	LinearLayout checkingBgLl;
	LinearLayout approvalLl;
	LinearLayout approvalBgLl;
	LinearLayout questionReasonLl;

	HtmlTextViewGroup receiveStatusTv;
	HtmlTextViewGroup receiveDateTv;
	HtmlTextViewGroup rejectDateTv;
	HtmlTextViewGroup completeDateTv;
	HtmlTextViewGroup questionReasonContTv;

	TextView descriptionTv;
	TextView reasonTv;
	TextView infoTv;

	CommonTitleBar titleBar;

	/**
	 * Boxed, so a value read from intent extras can replace it, including null.
	 */
	Boolean isActivity = false;
	/**
	 * Member whose status loadNextDayWithDraw fetches; it stays null unless a subclass sets it
	 * before onResume.
	 */
	String memberId;


	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInsBundle) {
		super.onCreate(savedInsBundle);
		// Kept as a field because the dialog, the service calls and the intent all take this
		// Context.
		context = this;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, not only the first.
		loadNextDayWithDraw();
	}

	public void closeActivity() {
		finish();
	}

	public void showConfirmDialog() {
		new TextDialog(context, themeHelper, "익일정산 신청", this.context.getResources().getString(R.string.nextDayAdjustString),
			Arrays.asList(new CommonDialog.ButtonData("취소"), new CommonDialog.ButtonData("확인")),
			new NextDayAdjustDialogListener(this)).show();
	}

	public void loadNextDayWithDraw() {
		memberService.getNextDayWithDraw(context, memberId, new NextDayWithdrawResultHandler(this), new NextDayStatusErrorHandler(this) );
	}

	public void setupViews() {
		titleBar.setContext(this);

		descriptionTv.setText(Html.fromHtml(getResources().getString(R.string.adjustReceiveString1)));
		// Only RESELLER or AGENT members get the info row made visible; for other members it keeps
		// the visibility the layout gave it.
		if(memberSession.getMember().getMemberType() == CpMemberType.RESELLER || memberSession.getMember().getMemberType() == CpMemberType.AGENT) {
			nextDayAdjustInfoLl.setVisibility(View.VISIBLE);
			infoTv.setText(Html.fromHtml(getResources().getString(R.string.nextDayAdjustInfo)));
		}
	}

	public void openResellerHomePage() {

		if(memberSession.getMember().getMemberType() == CpMemberType.RESELLER || memberSession.getMember().getMemberType() == CpMemberType.AGENT) {
			// Example: for an AGENT member the URL is the reseller page path for NEXTDAYADINFO,
			// followed by "?memberType=" and the type's string form; other member types open
			// nothing.
			startActivity(new Intent(context, CommonWebActivity_.class).putExtra("url",
				apiInitialization.getResellerHomePagePath(WebType.NEXTDAYADINFO) + "?memberType=" + memberSession.getMember().getMemberType()));
		}
	}

}
