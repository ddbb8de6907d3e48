/*
 * Injects themeHelper and the companyType intent extra into AdjustStatusBaseActivity, then binds
 * its pager, tab bar and title bar and calls initPager. onCreate keeps this activity's notifier
 * current only while injectDependencies registers with it. It restores the previous one after the
 * base onCreate, then sets the layout, which fires onViewChanged through the setContentView
 * overrides.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.theme.ThemeController;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.JWObject.Controller.CustomObj.TabBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AdjustStatusActivity_ extends AdjustStatusBaseActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Leaves companyType unchanged when there are no extras or the key is absent. A present key
     * with a null value sets it to null, and a value that is not a CompanyType fails the cast with
     * ClassCastException.
     */
    private void readCompanyType() {
        Bundle extras = getIntent().getExtras();

        if (extras == null) {
            return;
        }

        if (extras.containsKey("companyType")) {
            this.companyType = (CompanyType) extras.getSerializable("companyType");
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Registration attaches to the current notifier, so injectDependencies must run between
        // this swap and the restore.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        injectDependencies(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_adjust_status);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        this.injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Reads companyType again whenever a new intent replaces the current one.
        readCompanyType();
    }

    private void injectDependencies(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.themeHelper = ThemeController.getInstance(this);
        // Read before super.onCreate, so companyType is already set when the base onCreate runs.
        readCompanyType();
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
     * initPager runs after pager and pageIndicator are bound, and again on every content-view change.
     */
    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.pager = (ViewPager) viewFinder.internalFindViewById(R.id.pager);
        this.pageIndicator = (TabBar) viewFinder.internalFindViewById(R.id.jwTabBarController);
        this.titleBar = (CommonTitleBar) viewFinder.internalFindViewById(R.id.commonTitleBar);
        initPager();
    }
}
