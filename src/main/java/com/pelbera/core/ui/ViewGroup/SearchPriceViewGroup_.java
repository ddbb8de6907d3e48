/*
 * Connects SearchPriceViewGroup to the AndroidAnnotations injection flow. The constructor
 * registers with a private notifier and injects the theme helper. The first onFinishInflate
 * triggers onViewChanged, which assigns the title and the min and max price fields and attaches a
 * text watcher to each field that is present.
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

public final class SearchPriceViewGroup_ extends SearchPriceViewGroup implements HasViews, OnViewChangedListener {


    private boolean initialized = false;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public SearchPriceViewGroup_(Context _context, AttributeSet _set) {
        super(_context, _set);
        init_();
    }

    /**
     * Registers through this instance's notifier, then puts the previous global notifier back.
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
        // Guarded so watchers are added only once; binding happens before the parent's
        // onFinishInflate.
        if (!initialized) {
            initialized = true;
            injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        titleView = (TextView)finder.internalFindViewById(ResourceIds.titleTv);
        minEditText = (EditText)finder.internalFindViewById(ResourceIds.minPriceEt);
        maxEditText = (EditText)finder.internalFindViewById(ResourceIds.maxPriceEt);

        // The min field receives SearchPriceEndWatcher and the max field receives
        // SearchPriceStartWatcher; each watcher gets this view group and its own field.
        TextView minPriceEt = (TextView) finder.internalFindViewById(ResourceIds.minPriceEt);
        if (minPriceEt != null) {
            minPriceEt.addTextChangedListener(new SearchPriceEndWatcher(this, minPriceEt));
        }
        TextView maxPriceEt = (TextView) finder.internalFindViewById(ResourceIds.maxPriceEt);
        if (maxPriceEt != null) {
            maxPriceEt.addTextChangedListener(new SearchPriceStartWatcher(this, maxPriceEt));
        }
    }
}
