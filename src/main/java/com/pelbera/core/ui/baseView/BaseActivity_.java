/*
 * Subclass that hooks BaseActivity into the AndroidAnnotations view API. onCreate makes its own
 * OnViewChangedNotifier current while the base onCreate runs, then restores the notifier that was
 * current before. Each setContentView overload notifies the listeners registered on that notifier
 * once the new content is in place.
 */
package com.pelbera.core.ui.baseView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BaseActivity_ extends BaseActivity implements HasViews {
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int paramInt) {
        return findViewById(paramInt);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        OnViewChangedNotifier localID = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        // Assigns themeHelper before super.onCreate, which reads it for the status bar colour.
        restoreState(paramBundle);
        super.onCreate(paramBundle);
        OnViewChangedNotifier.replaceNotifier(localID);
    }

    @Override
    public void setContentView(int paramInt) {
        super.setContentView(paramInt);
        this.viewBinder.notifyViewChanged(this);
    }

    private void restoreState(Bundle paramBundle) {
        this.themeHelper = ThemeController.getInstance(this);
    }

    @Override
    public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams) {
        super.setContentView(paramView, paramLayoutParams);
        this.viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View paramView) {
        super.setContentView(paramView);
        this.viewBinder.notifyViewChanged(this);
    }
}
