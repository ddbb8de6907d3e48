/*
 * Connects SearchKeywordViewGroup to the AndroidAnnotations injection flow. The constructor
 * registers this object with its own notifier and injects the theme helper. The first
 * onFinishInflate triggers onViewChanged, which stores the keyword EditText, attaches
 * SearchKeywordTextWatcher and then calls bindListeners.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.res.strings.ResourceIds;
import app.theme.ThemeController_;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchKeywordViewGroup_ extends SearchKeywordViewGroup implements HasViews, OnViewChangedListener {


    private boolean initialized = false;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public SearchKeywordViewGroup_(Context _context, AttributeSet _set) {
        super(_context, _set);
        init_();
    }

    /**
     * Swaps in this instance's notifier only for registration, then restores the previous one.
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
        // Binds at most once and before super.onFinishInflate, so the parent sees editText already
        // set.
        if (!initialized) {
            initialized = true;
            injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        editText = (EditText)finder.internalFindViewById(ResourceIds.keywordEt);


        // Looks the same id up again as a TextView for the watcher; both references point to one
        // view.
        TextView keywordEt = (TextView) finder.internalFindViewById(ResourceIds.keywordEt);
        if (keywordEt != null) {
            keywordEt.addTextChangedListener(new SearchKeywordTextWatcher(this, keywordEt));
        }
            // Runs after editText is assigned, so bindListeners can use it.
            bindListeners();
    }
}
