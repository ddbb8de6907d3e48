/*
 * Sets up PayWebActivity through the AndroidAnnotations view-change API. onCreate installs its own
 * notifier and injects the theme, API, account and member-service singletons. It reads the "title"
 * and "url" extras, runs the base onCreate, restores the previous notifier and sets the common web
 * layout. Any setContentView call notifies onViewChanged, which looks up the title bar and WebView
 * and then calls setupWebView. MemberSettingActivity opens this screen with a "url" extra made of
 * the homepage URL plus a page path.
 */
package com.pelbera.payAppLite.ui.view.webView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.account.AccountInfo;
import app.theme.ThemeController;

import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommonWebActivity_ extends PayWebActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    /**
     * Each extra is copied only when its key is present, so a missing key keeps the field's
     * current value. An intent with no extras changes nothing.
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
        super.onCreate(saveInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_reseller_common_web);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Replacing the intent reads its extras again, so title and url follow the latest intent.
        // Nothing here reloads the page that is already shown.
        super.setIntent(newIntent);
        readExtras();
    }

    private void injectDependencies(Bundle saveInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.themeHelper = ThemeController.getInstance(this);
        this.apiInitialization = ApiInitialization_.getInstance_(this);
        this.authManager = AccountInfo.getInstance(this);
        this.memberService = CpMemberSvImp_.getInstance_(this);
        // Extras are read before super.onCreate and before the layout is set, so title and url are
        // filled in when setupWebView is reached through onViewChanged.
        readExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both ids must exist in activity_reseller_common_web. setupWebView runs only after both
        // lookups.
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        webView = ((WebView) hasViews.internalFindViewById(R.id.webView));
        setupWebView();
    }
}
