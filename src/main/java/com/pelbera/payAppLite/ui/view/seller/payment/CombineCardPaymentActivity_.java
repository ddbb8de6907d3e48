/*
 * Activity built on PaymentBaseActivity that uses the AndroidAnnotations view-injection pattern.
 * onCreate installs its own OnViewChangedNotifier, sets themeController, runs the parent onCreate
 * and restores the previous notifier, then inflates activity_combine_card_payment. Each
 * setContentView overload calls the parent first and then notifies listeners, so view lookups run
 * against the new layout.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;

import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CombineCardPaymentActivity_ extends PaymentBaseActivity implements HasViews
{

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so it can be put back after
        // super.onCreate; any listener registered while viewInjector is current attaches to it,
        // and themeController is already set when the parent runs.
        OnViewChangedNotifier previousViewInjectorSet = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewInjectorSet);
        setContentView(R.layout.activity_combine_card_payment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.notifyViewChanged(this);
    }

    private void initInjections(Bundle savedInstanceState) {
        themeController = ThemeController.getInstance(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

}
