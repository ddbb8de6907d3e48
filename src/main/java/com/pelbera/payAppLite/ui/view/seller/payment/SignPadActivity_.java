/*
 * Builds the signature-pad screen on top of SignPadActivity. onCreate makes viewInjector the
 * current notifier, assigns the theme helper and per-context payment data while registering this
 * activity, runs the base onCreate, restores the previous notifier and then sets the layout. Every
 * setContentView overload notifies viewInjector, so onViewChanged binds the title bar, pad
 * container and hint text, wires the clear, cancel and done buttons, and finishes with setupView.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.goods.ContextPaymentDataSingleton;
import app.theme.ThemeController;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SignPadActivity_ extends SignPadActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Holds this activity's view-changed listener, which keeps being called after the previous
     * notifier is restored.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int anId) {
        return findViewById(anId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier prevBinder = OnViewChangedNotifier.replaceNotifier(viewInjector);
        // Runs before super.onCreate so themeHelper and controller are set before the base
        // onCreate executes.
        initServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(prevBinder);
        setContentView(R.layout.activity_sign_pad);
    }

    @Override
    public void setContentView(int aLayoutResID) {
        super.setContentView(aLayoutResID);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    private void initServices(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController.getInstance(this);
        controller = ContextPaymentDataSingleton.getInstanceForContext(this);
    }

    @Override
    public void setContentView(View aView, ViewGroup.LayoutParams params) {
        super.setContentView(aView, params);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews aFinder) {
        navigationBar = (CommonTitleBar) aFinder.internalFindViewById(R.id.commonTitleBar);
        container = (RelativeLayout) aFinder.internalFindViewById(R.id.padRl);
        hintView = (TextView) aFinder.internalFindViewById(R.id.signPadTv);
        // These buttons are needed only for their listeners, so they stay local; a missing id
        // leaves that action unwired instead of throwing.
        View clearButton = aFinder.internalFindViewById(R.id.resignLlBtn);
        View cancelButton = aFinder.internalFindViewById(R.id.cancelBtn);
        View submitButton = aFinder.internalFindViewById(R.id.doneBtn);
        if (clearButton != null) {
            clearButton.setOnClickListener(new SignPadClearListener(this));
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new SignPadCancelListener(this));
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(new SignPadSubmitListener(this));
        }
        // Last step, so the navigation bar, pad container and hint view are already assigned when
        // setup runs.
        setupView();
    }

    @Override
    public void setContentView(View aView) {
        super.setContentView(aView);
        viewInjector.notifyViewChanged((HasViews) this);
    }

}
