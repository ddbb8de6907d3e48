/*
 * Sets up SimpleWebActivity through the AndroidAnnotations view-change API. onCreate installs its
 * own notifier, injects only the theme singleton and reads the "title", "url" and "userBtn"
 * extras. It then runs the base onCreate, restores the previous notifier and sets the receipt web
 * layout. Any setContentView call notifies onViewChanged. That method binds the title bar, WebView
 * and bottom button area, attaches a NavigationClickListener to the close button when one exists,
 * and then calls setupWebView.
 */
package com.pelbera.payAppLite.ui.view.webView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.theme.ThemeController;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NormalWebActivity_ extends SimpleWebActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    /**
     * Each extra is copied only when its key is present, so missing keys keep the current field
     * values. An intent with no extras changes nothing.
     */
    private void readExtras() {
        Bundle args_ = getIntent().getExtras();

        if (args_ != null) {
            if (args_.containsKey("title")) {
                this.title = args_.getString("title");
            }
            if (args_.containsKey("url")) {
                this.url = args_.getString("url");
            }
            // The "userBtn" extra decides showBottomBar. Leaving it out keeps the field's default.
            if (args_.containsKey("userBtn")) {
                this.showBottomBar = args_.getBoolean("userBtn");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        injectDependencies(saveInstanceState);
        // Runs with viewInjector installed, so any content view set during the base onCreate still
        // reaches onViewChanged.
        super.onCreate(saveInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_receipt_web);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A replacement intent reads the extras again, but the page and bottom bar already set up
        // are not refreshed here.
        super.setIntent(newIntent);
        readExtras();
    }

    private void injectDependencies(Bundle saveInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.themeHelper = ThemeController.getInstance(this);
        // Extras are read here, before the layout exists, so setupWebView sees title, url and
        // showBottomBar already set.
        readExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        webView = ((WebView) hasViews.internalFindViewById(R.id.webView));
        // The bottom bar is looked up before setupWebView runs.
        bottomBar = ((LinearLayout) hasViews.internalFindViewById(R.id.btnAreaLl));
        // The close button is optional. Without closeBtn in the layout no click listener is set,
        // and setupWebView still runs.
        View view_btnClose = hasViews.internalFindViewById(R.id.closeBtn);
        if (view_btnClose != null) {
            view_btnClose.setOnClickListener(new NavigationClickListener(this));
        }
        setupWebView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged((HasViews) this);
    }
}
