/*
 * Concrete tap button that supplies the views TapButtonBase expects. The constructor registers
 * this instance with its own view-changed notifier and sets up theming. On its first run,
 * onFinishInflate inflates the button layout into this view and fires the notifier. That call runs
 * onViewChanged, which looks up the title and underline views and applies the XML title. Calls
 * that touch those views must come after inflation finishes.
 */
package com.pelbera.payAppLite.ui.CustomObj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.theme.ThemeController;
import com.pelbera.payAppLite.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TapButton_ extends TapButtonBase implements HasViews, OnViewChangedListener {

    private boolean initialized = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public TapButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Temporarily makes this instance's injector the current notifier so that the registration
        // below attaches to it, then restores the previous notifier.
        OnViewChangedNotifier viewBinder = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(viewBinder);
    }



    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }




    @Override
    public void onFinishInflate() {
        // The flag stops the layout from being inflated twice if onFinishInflate runs again.
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.custom_tap_button, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        titleView = (TextView) finder.internalFindViewById(R.id.titleTv);
        underlineOn = (View) finder.internalFindViewById(R.id.underLineOn);
        underlineOff = (View) finder.internalFindViewById(R.id.underLineOff);
        applyTitle();
    }
    
}
