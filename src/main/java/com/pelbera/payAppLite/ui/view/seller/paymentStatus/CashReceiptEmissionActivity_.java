/*
 * Activity subclass that sets up the cash receipt emission screen. onCreate injects the theme
 * helper before the base onCreate runs and then inflates the layout. Every setContentView overload
 * notifies the activity's own view notifier after the content is set.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.pelbera.payAppLite.R;

public final class CashReceiptEmissionActivity_ extends CashReceiptEmissionActivity implements HasViews {
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this activity's notifier current while injecting, then restore the previous one
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        // Runs before super.onCreate, so themeHelper is already set when the base class's onCreate
        // executes.
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Inflated after the previous notifier is restored. The content-view notification still
        // goes to this activity's own notifier, because setContentView calls it directly.
        setContentView(R.layout.activity_cash_receipt_emission);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewBinder.notifyViewChanged(this);
    }

    private void injectExtras(Bundle bundle) {
        this.themeHelper = ThemeController.getInstance(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams Params) {
        super.setContentView(view, Params);
        this.viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewBinder.notifyViewChanged(this);
    }
}
