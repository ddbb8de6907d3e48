/*
 * Activity subclass for the cash receipts screen that binds its tabs, pager and title bar once a
 * layout is set. onCreate makes its own notifier current, registers itself as a listener, injects
 * the theme helper and runs the base onCreate. It then restores the old notifier and inflates the
 * layout. Each setContentView overload then triggers onViewChanged through that notifier.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.CustomObj.TapButtonBase;

public final class CashReceiptsActivity_ extends CashReceiptsActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this activity's notifier current while injecting, then restore the previous one
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        setContentView(R.layout.activity_cash_receipts);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewBinder.notifyViewChanged(this);
    }

    private void injectExtras(Bundle bundle) {
        // Registers with whichever notifier is current, which is this activity's own because
        // onCreate swapped it in first. Registering outside that window would leave onViewChanged
        // uncalled.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeHelper = ThemeController.getInstance(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams Params) {
        super.setContentView(view, Params);
        this.viewBinder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // Each lookup can return null if the layout lacks the id, so the tab listeners are
        // attached only to views that were found.
        this.completeTab = (TapButtonBase) viewFinder.internalFindViewById(R.id.receiptCompleteTab);
        this.cancelTab = (TapButtonBase) viewFinder.internalFindViewById(R.id.receiptCancelTab);
        this.viewPager = (ViewPager) viewFinder.internalFindViewById(R.id.pager);
        this.titleBar = (CommonTitleBar) viewFinder.internalFindViewById(R.id.commonTitleBar);
        if (this.completeTab != null) {
            this.completeTab.setOnClickListener(new ReceiptTabClickListener(this));
        }
        if (this.cancelTab != null) {
            this.cancelTab.setOnClickListener(new ReceiptTabClickListenerAlt(this));
        }
        // Runs on every content change after the fields are refreshed, so setupTabs sees the newly
        // bound views.
        setupTabs();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewBinder.notifyViewChanged(this);
    }
}
