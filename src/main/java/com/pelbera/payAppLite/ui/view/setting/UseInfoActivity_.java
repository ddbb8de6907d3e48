/*
 * Subclass of PolicyActivity that binds its views and click listeners whenever its layout is set.
 * onCreate installs its own view-change notifier while services are set up, restores the previous
 * notifier, and then loads activity_use_info. Each setContentView overload notifies that notifier,
 * which calls onViewChanged to find the title bar and the privacy and terms rows.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UseInfoActivity_ extends PolicyActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in viewBinder makes the listener registered in initServices land on this
        // instance's notifier; the previous notifier is put back before the layout is set.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Runs before super.onCreate, so themeHelper and apiInitialization are already set when
        // the parent's onCreate runs.
        initServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        setContentView(R.layout.activity_use_info);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Triggers onViewChanged, so views are bound again right after each layout change.
        viewBinder.notifyViewChanged((HasViews) this);
    }

    private void initServices(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController.getInstance(this);
        apiInitialization = ApiInitialization_.getInstance_(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.titleBar = (CommonTitleBar) viewFinder.internalFindViewById(R.id.commonTitleBar);
        this.privacyButton = (LinearLayout) viewFinder.internalFindViewById(R.id.privacyLl);
        this.termsButton = (LinearLayout) viewFinder.internalFindViewById(R.id.termsLl);
        // Listeners are attached only when the layout contains these rows, so a layout without
        // them binds without failing.
        if (this.privacyButton != null) {
            this.privacyButton.setOnClickListener(new PrivacyClickListener(this));
        }
        if (this.termsButton != null) {
            this.termsButton.setOnClickListener(new TermsClickListener(this));
        }
        // Called last, so the titleBar field is already bound.
        setupTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged((HasViews) this);
    }
}
