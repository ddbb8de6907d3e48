/*
 * Wires PaymentDetailActivity to its services, intent extras and layout views, then starts its
 * load. onCreate fetches the service and account instances and reads the intent extras into fields
 * before the parent's onCreate runs, then sets the layout. Each setContentView overload fires the
 * view notifier, which calls onViewChanged. That method looks up every view, attaches the five
 * button listeners and finally calls initAndLoad. Intent extras are read again whenever setIntent
 * is called, so the id fields follow the latest intent.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountInfo;
import app.theme.ThemeController;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.imp.CompanyInfoSvImp_;
import com.pelbera.core.model.imp.PaymentActionSvImp_;
import com.pelbera.core.model.imp.PaymentRemoteSvImp_;
import com.pelbera.core.model.imp.PaymentSvImp_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.ui.ViewGroup.HtmlTextViewGroup;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentDetailActivity_
        extends PaymentDetailActivity
        implements HasViews, OnViewChangedListener
{


    /**
     * Notifier owned by this activity: onViewChanged is registered with it during onCreate, and
     * each setContentView overload uses it to trigger view binding.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast that takes its type from the caller, so an id bound to a different widget
        // class fails with ClassCastException at the caller's cast, not here.
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current one, so the registerOnViewChangedListener
        // call inside initFromBundle attaches to it; the previous notifier is kept so it can be
        // put back.
        OnViewChangedNotifier viewBinderOldValue = OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Runs before super.onCreate so the fetched services and the intent fields are already set
        // before any code in the parent's onCreate runs.
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before, now that this activity's listener is
        // registered with viewBinder.
        OnViewChangedNotifier.replaceNotifier(viewBinderOldValue);
        // Setting the layout fires viewBinder, which runs onViewChanged; views are therefore bound
        // only after the parent's onCreate has returned.
        setContentView(com.pelbera.payAppLite.R.layout.activity_payment_detail);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the parent has set the layout lets onViewChanged find the new views; the
        // two View overloads below do the same.
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so the id fields follow the new intent; any key absent from it
        // leaves the earlier value in place.
        readIntentExtras();
    }

    private void initFromBundle(Bundle inState) {
        // Registers onViewChanged with whichever notifier is current, which onCreate has just made
        // viewBinder.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Services and account info come from their getInstance_ factories, all assigned before
        // any view exists.
        themeHelper = ThemeController.getInstance_(this)
        ;
        companyInfoService = CompanyInfoSvImp_.getInstance_(this)
        ;
        paymentService = PaymentSvImp_.getInstance_(this)
        ;
        paymentActionService = PaymentActionSvImp_.getInstance_(this)
        ;
        remotePaymentService = PaymentRemoteSvImp_.getInstance_(this)
        ;
        cpMember = CpMemberSvImp_.getInstance_(this)
        ;
        userRole = AccountInfo.getInstance_(this)
        ;
        // Intent fields are filled last, after the services, and are filled again each time
        // setIntent is called.
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is by id: a view missing from the layout leaves its field null, and a view
        // of another class throws ClassCastException on this cast.
        requestCancelButton = ((Button) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.paymentCancelBtn));
        refundButton = ((Button) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.paymentCancelRequestBtn));
        statusButton = ((Button) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.cashReciptBtn));
        actionButton = ((Button) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.closeBtn));
        approveButton = ((Button) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.cancelRequestBtn));
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.commonTitleBar));
        priceText = ((TextView) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.moneyTv));
        refundBankNameText = ((TextView) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.bankNameTv));
        refundBankNumText = ((TextView) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.bankNumTv));
        refundBankOwnerText = ((TextView) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.bankOwnerTv));
        refundPriceText = ((TextView) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.cancelPriceTv));
        subMemberLayout = ((LinearLayout) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.memberSubInfoLl));
        delegateLayout = ((LinearLayout) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.delegateInfoLl));
        cancelRequestLayout = ((LinearLayout) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.cancelAccountLl));
        infoLayout = ((LinearLayout) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.btnAreaLl));
        completeLayout = ((LinearLayout) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.adjustLl));
        cancelInfoLayout = ((LinearLayout) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.bankInfoLl));
        goodRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.paymentGoodsTrg));
        cardRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.paymentWayTrg));
        processRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.taxationTaxTrg));
        quotaRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.installmentMonthTrg));
        mobileRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.phoneNumberTrg));
        stateRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.paymentStateTrg));
        remoteRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.paymentReqDateTrg));
        completeDateRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.paymentCompleteDateTrg));
        cancelCompleteRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.cancelRequestCompleteTimeTrg));
        requestCancelDateRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.cancelRequestCancelTimeTrg));
        requestDateRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.cancelRequestTimeTrg));
        canceledDateRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.cancelCompleteTimeTrg));
        requestCancelRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.paymentCancelRequestTrg));
        subMemberIdRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.memberSubIDTrg));
        subMemberNameRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.membersubNameTrg));
        delegateNameRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.delegateNameTrg));
        delegateMobileRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.contactAddressTrg));
        departmentRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.delegateDepartmentTrg));
        adjustStateRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.adjustStateTrg));
        adjustDateRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.adjustReqDateTrg));
        adjustPriceRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.adjustMoneyTrg));
        processTypeRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.bankStatusTrg));
        bankRow = ((HtmlTextViewGroup) hasViews.internalFindViewById(com.pelbera.payAppLite.R.id.bankPeobpleTrg));
        // Listeners go only on buttons that were found, so a layout lacking one of them does not
        // fail here; each listener only forwards the click to a method of this activity.
        if (requestCancelButton != null) {
            requestCancelButton.setOnClickListener(new CancelClickListener(this));
        }
        if (refundButton != null) {
            refundButton.setOnClickListener(new RequestCancelClickListener(this));
        }
        if (approveButton != null) {
            approveButton.setOnClickListener(new CancelRequestDialogClickListener(this));
        }
        if (statusButton != null) {
            statusButton.setOnClickListener(new OpenReceiptClickListener(this));
        }
        if (actionButton != null) {
            actionButton.setOnClickListener(new ReceiptClickListener(this));
        }
        // Called last, once every view field and click listener is in place.
        initAndLoad();
    }

    private void readIntentExtras() {
        // getIntent is read on each call, so after setIntent the new intent is used; with no
        // extras at all, every field keeps its value.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // A field is written only when its key is present, and a key present with a null value
            // writes null. For example, an intent carrying only paymentId changes paymentId alone
            // and leaves remoteRequestId and the other ids as they were.
            if (extras_.containsKey("requestID")) {
                remoteRequestId = ((String) extras_.getString("requestID"));
            }
            if (extras_.containsKey("paymentId")) {
                paymentId = ((String) extras_.getString("paymentId"));
            }
            if (extras_.containsKey("requestCancelId")) {
                cancelRequestId = ((String) extras_.getString("requestCancelId"));
            }
            if (extras_.containsKey("requestCancelPaymentId")) {
                pendingId = ((String) extras_.getString("requestCancelPaymentId"));
            }
            if (extras_.containsKey("appToAppPaymentID")) {
                schemeId = ((String) extras_.getString("appToAppPaymentID"));
            }
            if (extras_.containsKey("appToAppDelegateMemberID")) {
                delegateKey = ((String) extras_.getString("appToAppDelegateMemberID"));
            }
            if (extras_.containsKey("appToAppMemberID")) {
                approvalKey = ((String) extras_.getString("appToAppMemberID"));
            }
            if (extras_.containsKey("appToAppReturnURL")) {
                receiptBaseUrl = ((String) extras_.getString("appToAppReturnURL"));
            }
            if (extras_.containsKey("companyType")) {
                // The serializable is cast to CompanyType, so a value of another type stored under
                // this key throws ClassCastException.
                companyType = ((CompanyType) extras_.getSerializable("companyType"));
            }
        }
    }

}
