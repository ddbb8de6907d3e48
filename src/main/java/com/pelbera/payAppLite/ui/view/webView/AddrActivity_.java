/*
 * Sets up BaseAddrWebActivity through the AndroidAnnotations view-change API. onCreate installs
 * its own notifier, injects the theme and API singletons, runs the base onCreate, restores the
 * previous notifier and then sets the address web layout. Each setContentView overload notifies
 * viewInjector, which calls onViewChanged. That method looks up the title bar and WebView and then
 * calls loadAddressPage, so the page loads only after a layout is in place.
 */
package com.pelbera.payAppLite.ui.view.webView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.theme.ThemeController;

import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddrActivity_ extends BaseAddrWebActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        // viewInjector is swapped in around injectDependencies and super.onCreate, so the static
        // listener registration in injectDependencies attaches this activity to viewInjector. The
        // previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        injectDependencies(saveInstanceState);
        super.onCreate(saveInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored. setContentView still calls viewInjector directly,
        // which leads to onViewChanged and the page load.
        setContentView(R.layout.activity_address_web);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    private void injectDependencies(Bundle saveInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Both are assigned before any view lookup, so loadAddressPage finds apiInitialization set
        // when it builds the page URL.
        this.themeHelper = ThemeController.getInstance(this);
        this.apiInitialization = ApiInitialization_.getInstance_(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both ids must exist in activity_address_web, because loadAddressPage uses titleBar and
        // webView without null checks.
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        webView = ((WebView) hasViews.internalFindViewById(R.id.webView));
        loadAddressPage();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged((HasViews) this);
    }
}
