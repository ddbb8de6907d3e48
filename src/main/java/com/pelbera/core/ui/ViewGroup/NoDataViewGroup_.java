/*
 * Connects NoDataViewGroup to the AndroidAnnotations view-injection flow. The constructor
 * registers this object with its own notifier and injects the theme and account singletons. On the
 * first onFinishInflate the notifier calls onViewChanged. That method assigns the child views,
 * attaches the retry handler and calls bindData, so bindData runs only after every view field is
 * set.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.AccountInfo_;
import app.res.strings.ResourceIds;
import app.theme.ThemeController_;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NoDataViewGroup_ extends NoDataViewGroup implements HasViews, OnViewChangedListener {


    private boolean initialized = false;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public NoDataViewGroup_(Context _context, AttributeSet _set) {
        super(_context, _set);
        init_();
    }

    /**
     * Installs this instance's notifier only while registering, so the registration goes to
     * injector; the earlier global notifier is then restored for other views.
     */
    private void init_() {
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController_.getInstance_(getContext());
        member = AccountInfo_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return (T) findViewById(viewId);
    }

    @Override
    public void onFinishInflate() {
        // The flag limits view binding and bindData to one run; notifying before super means the
        // fields are already set when the parent's onFinishInflate runs.
        if (!initialized) {
            initialized = true;
            injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Lookups search this view's own hierarchy; an id missing from the inflated layout yields
        // null.
        iconView = (ImageView)finder.internalFindViewById(ResourceIds.imageView);
        infoView = (TextView)finder.internalFindViewById(ResourceIds.titleTv);
        buttonView = (TextView)finder.internalFindViewById(ResourceIds.btnTitleTv);
        extraView = (TextView)finder.internalFindViewById(ResourceIds.noSearchDataTv);
        emptyLayout = (LinearLayout)finder.internalFindViewById(ResourceIds.noListLl);
        buttonLayout = (RelativeLayout)finder.internalFindViewById(ResourceIds.rlBtn);

        RelativeLayout btnRetry = buttonLayout;
        if (btnRetry != null) {
            // The retry handler is attached only when the button layout was found.
            btnRetry.setOnClickListener(new NoDataRetryClickListener(this));
        }
        bindData();
    }
}
