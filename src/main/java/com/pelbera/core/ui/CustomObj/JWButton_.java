/*
 * TitledButton subclass that binds its title view and theme after inflation. The constructor
 * registers the button with its own change notifier and assigns themeHelper. onFinishInflate then
 * fires that notifier once, which reaches onViewChanged; that method looks up the title TextView
 * and calls refresh. refresh needs both titleView and themeHelper, and this order sets both before
 * it runs.
 */
package com.pelbera.core.ui.CustomObj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.res.strings.ResourceIds;
import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JWButton_ extends TitledButton
        implements HasViews, OnViewChangedListener {

    private boolean alreadyAttached = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public JWButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {

        // replaceNotifier makes this instance's injector the current notifier and returns the
        // prior one, so the listener registration below goes to injector; the prior notifier is
        // put back at the end so other views are not affected.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set here so it is ready before onViewChanged calls refresh, which reads theme colors.
        themeHelper = ThemeController.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) this.findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the view lookup and refresh to a single run even if onFinishInflate is
        // called again.
        if (!alreadyAttached) {
            alreadyAttached = true;
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Reached through injector.notifyViewChanged; titleView must be assigned before refresh,
        // which writes text, background and color to it.
        View view_btn = hasViews.internalFindViewById(ResourceIds.titleTv);
        titleView = (TextView)view_btn;
        refresh();
    }
}
