/*
 * Sets up the splash screen on top of SplashActivity. Before the base onCreate, it creates the
 * login-status preference store and obtains the theme, login, member, account and API singletons.
 * It then inflates activity_splash. Each setContentView overload notifies the injector, which
 * calls onViewChanged to bind the login button and logo and attach their listeners before
 * checkAndProceed runs. showButton is redirected so that the base version is posted to the UI
 * thread.
 */
package com.pelbera.payAppLite.ui.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.account.AccountInfo;
import app.prefs.SystemPrefs;
import app.theme.ThemeController;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.model.imp.LoginSvImp_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SplashActivity_
    extends SplashActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injector is current only during injection and the base onCreate, so this activity's
        // registration lands on its own notifier. The old notifier returns before the layout is
        // set.
        OnViewChangedNotifier previousContextBinder = OnViewChangedNotifier.replaceNotifier(injector);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContextBinder);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        injector.notifyViewChanged(this);
    }

    // Runs the base implementation on the UI thread.
    @Override
    public void showButton() {
        // Uses an empty task id and zero delay, so the base showButton is queued on the main
        // thread without waiting, and callers on other threads can use it.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                SplashActivity_.super.showButton();
            }
        }, 0L);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void injectDependencies(Bundle savedInstanceState) {
        loginStatus = new SystemPrefs(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
        loginSv = LoginSvImp_.getInstance_(this);
        cpMemberSv = CpMemberSvImp_.getInstance_(this);
        memberStore = AccountInfo.getInstance(this);
        apiInitialization = ApiInitialization_.getInstance_(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams param) {
        super.setContentView(view, param);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        revealButton = ((Button) hasViews.internalFindViewById(R.id.loginBtn));
        View view_logoIv = hasViews.internalFindViewById(R.id.logoIv);
        // Listeners are attached only for views that are present in the layout.
        if (revealButton!= null) {
            revealButton.setOnClickListener(new SplashLoginClickListener(this));
        }
        if (view_logoIv!= null) {
            view_logoIv.setOnClickListener(new InfoClickListener(this));
        }
        // Called last so that revealButton and the logo listener are already in place when it
        // runs.
        checkAndProceed();
    }

}
