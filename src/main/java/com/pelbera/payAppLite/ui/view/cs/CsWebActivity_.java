/*
 * Builds the customer-service web screen on top of CsWebBaseActivity. onCreate installs this
 * instance's view notifier, sets the theme and account helpers, reads the boardType extra,
 * restores the previous notifier and then inflates the layout. Each setContentView overload
 * notifies the listener, so onViewChanged binds the title bar and WebView and then calls
 * loadWebPage. That call relies on boardType and the base class's context field already being set.
 * setIntent reads boardType again from a replacing intent.
 */
package com.pelbera.payAppLite.ui.view.cs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;

import app.account.AccountInfo;
import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CsWebActivity_
    extends CsWebBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    /**
     * The found view is cast to whatever type the caller expects; an id missing from the layout
     * yields null.
     */
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in setup registers with whichever notifier is installed at
        // that moment, so this instance's notifier has to be swapped in first and the previous one
        // put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        setup(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating after super.onCreate means the base class has already assigned context when
        // onViewChanged reaches loadWebPage.
        setContentView(R.layout.activity_reseller_common_web);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

    /**
     * Leaves boardType unchanged when the intent has no extras or lacks the key.
     */
    private void loadBoardType() {
        final Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("boardType")) {
                this.boardType = extras_.getString("boardType");
            }
        }
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Keeps boardType in step with a replacing intent; an intent without the key keeps the
        // earlier value.
        loadBoardType();
    }

    private void setup(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
        sessionHelper = AccountInfo.getInstance(this);
        loadBoardType();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Binding must finish before loadWebPage, which uses both titleBar and webView.
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        webView = ((WebView) hasViews.internalFindViewById(R.id.webView));
        loadWebPage();
    }

}
