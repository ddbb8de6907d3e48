/*
 * Adds dependency injection and view binding to PaymentController for the adjustment-detail
 * screen. onCreate makes this activity's notifier current and fills themeHelper, paymentService,
 * adapter and adjustFileId before the base onCreate, then sets the layout. Each setContentView
 * overload notifies onViewChanged, which binds listView, titleBar and noDataView and calls
 * initList. adjustFileId comes from the "adjustId" intent extra and is read again when setIntent
 * replaces the intent.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;
import app.member.view.AdjustDetailAdapter;

import com.pelbera.core.model.imp.PaymentSvImp_;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AdjustDetailViewActivity_ extends PaymentController implements HasViews, OnViewChangedListener {
    /**
     * Per-activity notifier; injectDependencies registers this activity on it as the listener.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Leaves adjustFileId unchanged when there are no extras or when the key is absent.
     */
    private void readAdjustId() {
        Bundle extras = getIntent().getExtras();

        if (extras == null) {
            return;
        }

        if (extras.containsKey("adjustId")) {
            this.adjustFileId = extras.getString("adjustId");
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Returns null when the current content has no view with that id.
        return findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // registerOnViewChangedListener adds to whichever notifier is current, so injection must
        // run between this swap and the restore, or this activity would register on the wrong
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        injectDependencies(bundle);
        super.onCreate(bundle);
        // Restores the prior notifier, so this one is current only during injection and the base
        // onCreate.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the content view fires onViewChanged, which binds the views and calls initList.
        setContentView(R.layout.activity_adjust_detail_view);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Notifies after the base sets the content, so the lookups in onViewChanged see the new
        // views.
        this.injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Re-reads adjustFileId whenever a new intent replaces the current one.
        readAdjustId();
    }

    private void injectDependencies(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.themeHelper = ThemeController.getInstance(this);
        this.paymentService = PaymentSvImp_.getInstance_(this);
        this.adapter = AdjustDetailAdapter.create(this);
        // Runs before super.onCreate, so adjustFileId is already set when the base onCreate runs.
        readAdjustId();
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
     * Every setContentView overload calls this, so the list is set up and loaded again each time
     * the content is replaced.
     */
    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.listView = (CommonListView) viewFinder.internalFindViewById(R.id.listView);
        this.titleBar = (CommonTitleBar) viewFinder.internalFindViewById(R.id.commonTitleBar);
        this.noDataView = (TogglePanelViewGroup) viewFinder.internalFindViewById(R.id.noData);
        // Called only after all three view fields are assigned, so initList can use them.
        initList();
    }
}
