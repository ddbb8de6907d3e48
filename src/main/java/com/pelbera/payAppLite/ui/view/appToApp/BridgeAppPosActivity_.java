/*
 * Concrete activity for the App-POS bridge. onCreate fills themeHelper and paymentLib before the
 * base onCreate runs, and during that call its own OnViewChangedNotifier is installed as the
 * current one. It then restores the previous notifier and shows the splash layout. Each
 * setContentView overload tells the notifier that the views changed.
 */
package com.pelbera.payAppLite.ui.view.appToApp;

import android.os.Bundle;
import android.view.View;

import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.paymentLib.apppos.AppPosResultHandler;
import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that wires themeHelper, the App-POS result handler and view-change notification
 * around the base activity.
 */
public final class BridgeAppPosActivity_
    extends AppToAppBaseActivity
    implements HasViews
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, and T is decided by the caller, so a wrong type fails with
        // ClassCastException where the result is used.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced, which is put back right after
        // super.onCreate.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    /**
     * Runs before super.onCreate, so both fields are set before any base lifecycle code can read
     * them.
     */
    private void initFields(Bundle savedInstanceState) {
        themeHelper = ThemeController.getInstance(this);
        paymentLib = new AppPosResultHandler();
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

}
