/*
 * Connects SearchSegmentViewGroupBase to the AndroidAnnotations injection flow. The constructor
 * registers with a private notifier and injects the theme helper. The first onFinishInflate
 * triggers onViewChanged, which only assigns titleView and buttonArea. No click handlers or bind
 * method are attached here.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.strings.ResourceIds;
import app.theme.ThemeController_;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchSegmentViewGroup_ extends SearchSegmentViewGroupBase implements HasViews, OnViewChangedListener {


    private boolean initialized = false;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public SearchSegmentViewGroup_(Context _context, AttributeSet _set) {
        super(_context, _set);
        init_();
    }

    /**
     * Registers through this instance's notifier, then restores the previous global one.
     */
    private void init_() {
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public void onFinishInflate() {
        // Assigns the views once, before the parent's onFinishInflate runs.
        if (!initialized) {
            initialized = true;
            injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return (T) findViewById(viewId);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        titleView = (TextView)finder.internalFindViewById(ResourceIds.titleTv);
        buttonArea = (LinearLayout)finder.internalFindViewById(ResourceIds.btnAreaLl);
    }
}
