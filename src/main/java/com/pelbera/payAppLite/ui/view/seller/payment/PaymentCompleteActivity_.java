/*
 * Builds the payment-complete screen on top of PaymentCompleteActivity by filling its service and
 * view fields. onCreate makes viewInjector the current notifier, assigns the services and
 * registers this activity as a listener, runs the base onCreate, restores the previous notifier
 * and only then sets the layout. Every setContentView overload notifies viewInjector, which calls
 * onViewChanged; that method looks up the views, attaches the cancel and close handlers and calls
 * loadPayment, so the payment is loaded only once the views exist.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.AccountInfo;
import app.goods.ContextPaymentDataSingleton;
import app.theme.ThemeController;

import com.pelbera.core.model.imp.PaymentActionSvImp_;
import com.pelbera.core.model.imp.PaymentSvImp_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.HtmlTextViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentCompleteActivity_ extends PaymentCompleteActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier; the listener registered in initServices stays on it, so it is still
     * called after the previous notifier is restored.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int anId) {
        return findViewById(anId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initServices must run while viewInjector is current so its registration lands on this
        // instance's notifier, not on the one saved as prevBinder.
        OnViewChangedNotifier prevBinder = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(prevBinder);
        setContentView(com.pelbera.payAppLite.R.layout.activity_payment_complete);
    }

    @Override
    public void setContentView(int aLayoutResID) {
        super.setContentView(aLayoutResID);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    private void initServices(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController.getInstance(this);
        permissionChecker = AccountInfo.getInstance(this);
        session = ContextPaymentDataSingleton.getInstanceForContext(this);
        paymentService = PaymentSvImp_.getInstance_(this);
        paymentActionService = PaymentActionSvImp_.getInstance_(this);
    }

    @Override
    public void setContentView(View aView, ViewGroup.LayoutParams params) {
        super.setContentView(aView, params);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View aView) {
        super.setContentView(aView);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews aFinder) {
        // Each lookup yields null if the layout lacks that id; only the two click targets are
        // null-guarded below, the display fields are stored as found.
        goodNameRow = (HtmlTextViewGroup) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.paymentGoodsTrg);
        quotaRow = (HtmlTextViewGroup) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.installmentMonthTrg);
        completeDateRow = (HtmlTextViewGroup) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.paymentTimeTrg);
        priceText = (TextView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.goodsPriceTv);
        cardText = (TextView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.cardNumTv);
        cancelButton = (Button) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.paymentCancel);
        titleBar = (CommonTitleBar) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.commonTitleBar);
        mobileView = (EditTextViewGroup) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.addressTv);
        iconView = (ImageView) aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.completeIv);
        View closeView = aFinder.internalFindViewById(com.pelbera.payAppLite.R.id.closeBtn);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new CompletedPaymentCancelClickListener(this));
        }
        if (closeView != null) {
            closeView.setOnClickListener(new ReturnClickListener(this));
        }
        // Runs on every content-view change, so replacing the layout rebinds the fields and loads
        // the payment again.
        loadPayment();
    }

}
