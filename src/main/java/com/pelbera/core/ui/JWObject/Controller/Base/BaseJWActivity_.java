/*
 * ThemedActivity subclass that supplies themeHelper and notifies registered listeners whenever a
 * content view is set. onCreate installs its own notifier while the parent's onCreate runs. Each
 * setContentView overload sends a change notification after the layout is in place, so listeners
 * can find views.
 */
package com.pelbera.core.ui.JWObject.Controller.Base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BaseJWActivity_ extends ThemedActivity
        implements HasViews {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public BaseJWActivity_() {
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) this.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initThemeHelper must run before super.onCreate, because ThemedActivity.onCreate calls
        // methods on themeHelper right away.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.injector);
        this.initThemeHelper(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the notifier that was current before, so the swap covers only this activity's
        // creation.
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notify after the layout is set, so listeners calling internalFindViewById find the new
        // views.
        this.injector.notifyViewChanged(this);
    }

    /**
     * savedInstanceState is not used; the helper comes from ThemeController for this activity.
     */
    private void initThemeHelper(Bundle savedInstanceState) {
        this.themeHelper = ThemeController.getInstance(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged(this);
    }
}
