/*
 * Wires the card reader order screen at creation: the theme controller and services are injected,
 * the layout is set, and the resulting view-change notification fills the view fields and click
 * listeners before initScreen runs. onCreate makes this activity's notifier current while
 * injecting, so its own registration as a listener lands in viewBinder. Every setContentView
 * overload then calls notifyViewChanged, which calls back onViewChanged. Field lookups happen on
 * each content change, so setting a new layout rebinds all views.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;
import com.pelbera.core.model.imp.CardReaderOrderSvImp_;
import com.pelbera.core.model.imp.CompanyInfoSvImp_;
import com.pelbera.payAppLite.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CardReaderOrderActivity_ extends CardReaderOrderActivityBase implements HasViews, OnViewChangedListener {
    /**
     * Collects this activity as its OnViewChangedListener during injection and fires onViewChanged
     * after each setContentView.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return this.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs with this activity's notifier active, then the previous one is restored
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        // Runs before super.onCreate so the base class already has the theme controller and
        // services when its own onCreate executes.
        this.injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last triggers onViewChanged, which needs the layout inflated before
        // it can find any view.
        this.setContentView(R.layout.activity_card_reader_order);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        this.viewBinder.notifyViewChanged(this);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to viewBinder.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeHelper = ThemeController.getInstance(this);
        this.companyInfoSv = CompanyInfoSvImp_.getInstance_(this);
        this.cardReaderOrderSv = CardReaderOrderSvImp_.getInstance_(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewBinder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.titleBar = hasViews.internalFindViewById(R.id.commonTitleBar);
        this.depositNameInput = hasViews.internalFindViewById(R.id.depositNameEtg);
        this.detailAddrInput = hasViews.internalFindViewById(R.id.detailAddrEtg);
        this.wonCountLabel = hasViews.internalFindViewById(R.id.wonCntTv);
        this.orderCountView = hasViews.internalFindViewById(R.id.cntTv);
        this.zipCodeView = hasViews.internalFindViewById(R.id.zipCodeTv);
        this.roadAddrView = hasViews.internalFindViewById(R.id.roadAddrTv);
        this.bankNameView = hasViews.internalFindViewById(R.id.bankNameTv);
        this.bankNumView = hasViews.internalFindViewById(R.id.bankNumTv);
        this.bankOwnerView = hasViews.internalFindViewById(R.id.bankOwnerTv);
        this.orderListLayout = hasViews.internalFindViewById(R.id.orderInfoLl);
        this.orderListContainer = hasViews.internalFindViewById(R.id.orderListLl);
        this.submitButton = hasViews.internalFindViewById(R.id.reqBuyBtn);
        // These four views are only needed to attach listeners, so they stay local instead of
        // becoming fields.
        View buyFirstButton = hasViews.internalFindViewById(R.id.minusIvBtn);
        View buyNextButton = hasViews.internalFindViewById(R.id.plusIvBtn);
        View zipCodeLayout = hasViews.internalFindViewById(R.id.zipCodeLl);
        View cancelView = hasViews.internalFindViewById(R.id.cancelBtn);
        // Each lookup may return null when the layout lacks that id; the matching listener is then
        // simply not attached.
        if (buyFirstButton != null) {
            buyFirstButton.setOnClickListener(new CardReaderOrderFirstClickListener(this));
        }
        if (buyNextButton != null) {
            buyNextButton.setOnClickListener(new CardReaderOrderNextClickListener(this));
        }
        if (zipCodeLayout != null) {
            zipCodeLayout.setOnClickListener(new CardReaderOrderRetryClickListener(this));
        }
        if (cancelView != null) {
            cancelView.setOnClickListener(new CardReaderOrderCloseClickListener(this));
        }
        if (this.submitButton != null) {
            this.submitButton.setOnClickListener(new CardReaderOrderResetClickListener(this));
        }
        // Called only after every field above is set, so initScreen can use any of them.
        this.initScreen();
    }
}
