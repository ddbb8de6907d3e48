/*
 * Connects TaxToggleViewGroup to the AndroidAnnotations injection flow. The constructor registers
 * with a private notifier and injects the theme helper that applyState uses for hint colors. The
 * first onFinishInflate triggers onViewChanged. That method assigns the icons and labels and wires
 * the tax button to turnOn and the tax-free button to turnOff.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.strings.ResourceIds;
import app.theme.ThemeController_;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TaxToggleViewGroup_ extends TaxToggleViewGroup implements HasViews, OnViewChangedListener {


    private boolean initialized = false;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public TaxToggleViewGroup_(Context _context, AttributeSet _set) {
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
        // Binding runs once, before super.onFinishInflate.
        if (!initialized) {
            initialized = true;
            injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        onIv = (ImageView)finder.internalFindViewById(ResourceIds.onIv);
        offIv = (ImageView)finder.internalFindViewById(ResourceIds.offIv);
        taxText = (TextView)finder.internalFindViewById(ResourceIds.taxTv);
        taxFreeText = (TextView)finder.internalFindViewById(ResourceIds.taxFreeTv);

        // The clickable containers are looked up but not stored; each gets its handler only when
        // present in the layout.
        View taxLlBtn = finder.internalFindViewById(ResourceIds.taxLlBtn);
        View taxFreeLlBtn = finder.internalFindViewById(ResourceIds.taxFreeLlBtn);

        if (taxLlBtn != null) {
            taxLlBtn.setOnClickListener(new TaxToggleOnClickListener(this));
        }
        if (taxFreeLlBtn != null) {
            taxFreeLlBtn.setOnClickListener(new TaxToggleOffClickListener(this));
        }
    }
}
