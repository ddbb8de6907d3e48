/*
 * Shows the remote-payment screen as a LoadingBaseActivity with only the common title bar bound.
 * onCreate makes viewInjector the current notifier, registers this activity with it, runs the base
 * onCreate, restores the previous notifier and then sets the layout. Setting any content view
 * notifies viewInjector, whose callback binds titleBar and immediately shows the progress
 * indicator.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RemotePaymentActivity_ extends LoadingBaseActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier that keeps this activity's view-changed listener after the previous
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
        initInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(prevBinder);
        setContentView(R.layout.activity_remote_payment);
    }

    @Override
    public void setContentView(int aLayoutResID) {
        super.setContentView(aLayoutResID);
        // Each layout change triggers onViewChanged, so showProgress runs again whenever the
        // content view is replaced.
        viewInjector.notifyViewChanged((HasViews) this);
    }

    private void initInjections(Bundle savedInstanceState) {
        // No service fields are assigned here; registering the view-changed listener is the only
        // setup done before super.onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(HasViews aFinder) {
        titleBar = (CommonTitleBar) aFinder.internalFindViewById(R.id.commonTitleBar);
        // titleBar must be assigned first, since showProgress is called right after binding.
        showProgress();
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

}
