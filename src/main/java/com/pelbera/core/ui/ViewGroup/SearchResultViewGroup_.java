/*
 * Connects SearchResultViewGroup to the AndroidAnnotations injection flow. The constructor
 * registers with a private notifier and injects the theme helper. The first onFinishInflate
 * triggers onViewChanged, which assigns the result text and the close button layout and attaches
 * SearchResultCloseListener to the close button.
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

public final class SearchResultViewGroup_ extends SearchResultViewGroup implements HasViews, OnViewChangedListener {


    private boolean initialized = false;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public SearchResultViewGroup_(Context _context, AttributeSet _set) {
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
    public <T extends View> T internalFindViewById(int viewId) {
        return (T) findViewById(viewId);
    }

    @Override
    public void onFinishInflate() {
        // Binding happens once and before super.onFinishInflate.
        if (!initialized) {
            initialized = true;
            injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        resultText = (TextView)finder.internalFindViewById(ResourceIds.searchDataTv);
        // The field named container is bound to the close-button layout, which is why the close
        // handler is attached through it.
        container = (LinearLayout)finder.internalFindViewById(ResourceIds.closeLlBtn);

        LinearLayout closeLlBtn = container;
        if (closeLlBtn != null) {
            closeLlBtn.setOnClickListener(new SearchResultCloseListener(this));
        }
    }
}
