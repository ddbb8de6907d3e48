/*
 * TabBarView subclass that binds its button area after inflation. The constructor registers the
 * view with its own change notifier and assigns themeHelper. onFinishInflate fires that notifier
 * once, and onViewChanged stores the LinearLayout found under btnAreaLl as tabBar. The TabBarView
 * constructor has already inflated the layout, so the lookup can find the child.
 */
package com.pelbera.core.ui.CustomObj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.res.strings.ResourceIds;
import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JWTabBarController_ extends TabBarView
        implements HasViews, OnViewChangedListener {

    private boolean alreadyAttached = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public JWTabBarController_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {

        // Make injector the current notifier for a moment so registerOnViewChangedListener
        // attaches this view to it, then restore the prior notifier.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onFinishInflate() {
        // Guarded so the lookup runs once, before the parent class handles the finished inflation.
        if (!alreadyAttached) {
            alreadyAttached = true;
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) this.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn = hasViews.internalFindViewById(ResourceIds.btnAreaLl);
        tabBar = (LinearLayout)view_btn;
    }
}
