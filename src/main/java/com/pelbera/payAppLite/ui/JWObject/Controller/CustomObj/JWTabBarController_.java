/*
 * Concrete tab bar that inflates its layout and finds the button row that TabBar fills with tabs.
 * The constructor registers this instance with its own view-changed notifier and sets themeHelper
 * from ThemeController. On its first run, onFinishInflate inflates the tab bar layout and
 * notifies, which runs onViewChanged to assign container. TabBar.setup adds tab views to
 * container, so setup must run after inflation has finished.
 */
package com.pelbera.payAppLite.ui.JWObject.Controller.CustomObj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.theme.ThemeController;
import com.pelbera.payAppLite.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JWTabBarController_ extends TabBar implements HasViews, OnViewChangedListener {

    private boolean initialized = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public JWTabBarController_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        OnViewChangedNotifier viewBinder = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // themeHelper is set here, before any tabs are built, because TabBar passes it to each
        // TabButton for its colours.
        themeHelper = ThemeController.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(viewBinder);
    }



    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }




    @Override
    public void onFinishInflate() {
        // Guards against inflating the layout a second time.
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.jw_view_group_tab_bar_controller, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        container = (LinearLayout) finder.internalFindViewById(R.id.btnAreaLl);
    }
}
