/*
 * Builds the server URL picker screen on top of ServerUrlBaseActivity. Before the base onCreate
 * runs, it creates the Wi-Fi and URL preference stores and fetches the theme and API singletons.
 * It then sets activity_change_url, and every setContentView overload notifies the injector, which
 * calls onViewChanged. That callback binds the list, the text field and the switch, and attaches
 * the cancel, done and switch listeners. Last, loadServerUrls fills the list and restores the
 * saved values.
 */
package com.pelbera.payAppLite.ui.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;

import app.prefs.ServerUrlPrefs;
import app.prefs.SystemPrefs;
import app.theme.ThemeController;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangeSeverUrlActivity_
    extends ServerUrlBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's injector makes the registration in injectDependencies target
        // it. The old notifier goes back once the base onCreate returns, before the layout is set.
        OnViewChangedNotifier previousContextBinder = OnViewChangedNotifier.replaceNotifier(injector);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContextBinder);
        setContentView(R.layout.activity_change_url);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        injector.notifyViewChanged(this);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        wifiPrefs = new SystemPrefs(this);
        urlStore = new ServerUrlPrefs(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
        apiClient = ApiInitialization_.getInstance_(this);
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
        urlListView = ((ListView) hasViews.internalFindViewById(R.id.urlLv));
        urlEditText = ((EditText) hasViews.internalFindViewById(R.id.selectUrlETxt));
        wifiSwitch = ((Switch) hasViews.internalFindViewById(R.id.wifiSwitch));
        View view_cancelBtn = hasViews.internalFindViewById(R.id.cancelBtn);
        View view_doneBtn = hasViews.internalFindViewById(R.id.doneBtn);
        if (view_cancelBtn!= null) {
            view_cancelBtn.setOnClickListener(new CancelClickListener(this));
        }
        if (view_doneBtn!= null) {
            view_doneBtn.setOnClickListener(new DoneClickListener(this));
        }
        // The switch listener is attached before loadServerUrls restores the saved state. If the
        // saved value differs from the layout default, restoring it fires applyWifiSetting, which
        // writes that same value back.
        if (wifiSwitch!= null) {
            wifiSwitch.setOnCheckedChangeListener(new WifiCheckedListener(this));
        }
        // Runs last because it uses urlListView, urlEditText and wifiSwitch, which must already be
        // bound and non-null when it runs.
        loadServerUrls();
    }

}
