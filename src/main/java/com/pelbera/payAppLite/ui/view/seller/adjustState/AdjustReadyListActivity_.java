/*
 * Injects themeHelper, paymentService and a PaymentListAdapterImpl adapter into
 * AdjustReadyListBaseActivity, and binds its list, empty-state panel and title bar. onCreate keeps
 * this activity's notifier current only while injectDependencies registers with it, restores the
 * previous one after the base onCreate, then sets the layout. Every setContentView overload
 * notifies onViewChanged, which binds the three views and calls initList.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;
import app.member.view.PaymentListAdapterImpl;

import com.pelbera.core.model.imp.PaymentSvImp_;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AdjustReadyListActivity_ extends AdjustReadyListBaseActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Returns null when the current content has no such id.
        return findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection must run while this notifier is current, since registration attaches to the
        // current notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        injectDependencies(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged, which ends with initList; onResume loads the list.
        setContentView(R.layout.activity_adjust_ready_list);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Fires after the base sets the content, so the lookups see the new views.
        this.injector.notifyViewChanged((HasViews) this);
    }

    private void injectDependencies(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.themeHelper = ThemeController.getInstance(this);
        this.paymentService = PaymentSvImp_.getInstance_(this);
        // The adapter is created here, before super.onCreate, so it exists before any list setup.
        this.adapter = PaymentListAdapterImpl.create(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged((HasViews) this);
    }

    /**
     * Runs after every content-view change, and each run sets the list up again.
     */
    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.listView = (CommonListView) viewFinder.internalFindViewById(R.id.listView);
        this.togglePanel = (TogglePanelViewGroup) viewFinder.internalFindViewById(R.id.noData);
        this.titleBar = (CommonTitleBar) viewFinder.internalFindViewById(R.id.commonTitleBar);
        // Called only after listView, togglePanel and titleBar are assigned.
        initList();
    }
}
