/*
 * Binds the payment adjust info screen for PaymentAdjustInfoBase. onCreate sets the theme
 * controller, member service and user session while this activity's notifier is current, runs the
 * parent onCreate, then inflates activity_payment_adjust_info. Each setContentView overload
 * notifies the binder, whose onViewChanged stores the fee, bank and label views, the three table
 * layouts and the adjust button, wires the adjust and homepage buttons, and calls loadMemberInfo.
 * loadMemberInfo therefore starts only after every field is assigned, with null in any field whose
 * id the layout lacks.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountInfo;
import app.theme.ThemeController;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.ui.ViewGroup.HtmlTextViewGroup;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentAdjustInfoActivity_ extends PaymentAdjustInfoBase implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this activity's notifier while fields are injected, then restore the previous one
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Placed before super.onCreate so the injected services are set when the parent onCreate
        // runs.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);

        setContentView(R.layout.activity_payment_adjust_info);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged(((HasViews) this));
    }

    private void injectFields(Bundle savedInstanceState) {
        // Registration goes to viewBinder, the current notifier, so onViewChanged runs on this
        // activity's setContentView calls.
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        themeHelper = ThemeController.getInstance( this );
        memberService = CpMemberSvImp_.getInstance_( this );
        userSession = AccountInfo.getInstance( this );
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        cardFeeView = ((HtmlTextViewGroup) hasViews.internalFindViewById(R.id.cardPaymentTrg));
        mobileFeeView = ((HtmlTextViewGroup) hasViews.internalFindViewById(R.id.phonePaymentTrg));
        // Several names do not follow the ids: serviceFeeView holds adjustDateTrg, bankInfoView
        // holds adjustBankNumTrg and bankOwnerView holds bankNameTrg.
        serviceFeeView = ((HtmlTextViewGroup) hasViews.internalFindViewById(R.id.adjustDateTrg));
        bankInfoView = ((HtmlTextViewGroup) hasViews.internalFindViewById(R.id.adjustBankNumTrg));
        bankOwnerView = ((HtmlTextViewGroup) hasViews.internalFindViewById(R.id.bankNameTrg));
        smallBusinessLabel = ((TextView) hasViews.internalFindViewById(R.id.smallBusinessPeopleTv));
        middleCompany1Label = ((TextView) hasViews.internalFindViewById(R.id.middleCompany1Tv));
        middleCompany2Label = ((TextView) hasViews.internalFindViewById(R.id.middleCompany2Tv));
        middleCompany3Label = ((TextView) hasViews.internalFindViewById(R.id.middleCompany3Tv));
        // vatNoticeLabel1 to vatNoticeLabel3 are the views with ids waring1Tv to waring3Tv.
        vatNoticeLabel1 = ((TextView) hasViews.internalFindViewById(R.id.waring1Tv));
        vatNoticeLabel2 = ((TextView) hasViews.internalFindViewById(R.id.waring2Tv));
        vatNoticeLabel3 = ((TextView) hasViews.internalFindViewById(R.id.waring3Tv));
        // smallRealFeeTv becomes cardRateLabel, middleCompany1RealFeeTv becomes mobileRateLabel,
        // and middleCompany2RealFeeTv and middleCompany3RealFeeTv become cashRateLabel and
        // transferRateLabel.
        cardRateLabel = ((TextView) hasViews.internalFindViewById(R.id.smallRealFeeTv));
        mobileRateLabel = ((TextView) hasViews.internalFindViewById(R.id.middleCompany1RealFeeTv));
        cashRateLabel = ((TextView) hasViews.internalFindViewById(R.id.middleCompany2RealFeeTv));
        transferRateLabel = ((TextView) hasViews.internalFindViewById(R.id.middleCompany3RealFeeTv));
        // bankInfoLayout is companyTableLl and ownerInfoLayout is waringLl.
        personalInfoLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.personalTableLl));
        bankInfoLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.companyTableLl));
        ownerInfoLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.waringLl));
        // adjustButton is the view with id adjustInfoTestBtn, and paymentHomepage, kept only as a
        // local, is businessJoinBtn.
        adjustButton = ((Button) hasViews.internalFindViewById(R.id.adjustInfoTestBtn));
        View paymentHomepage = ((View) hasViews.internalFindViewById(R.id.businessJoinBtn));

        // A missing button is skipped and gets no click handler.
        if (adjustButton!= null) {
            adjustButton.setOnClickListener(new PaymentAdjustOpenListener(this));
        }
        if (paymentHomepage!= null) {
            paymentHomepage.setOnClickListener(new PaymentHomepageListener(this));
        }

        // Last step, so the member info load sees every bound view.
        loadMemberInfo();
    }

}
