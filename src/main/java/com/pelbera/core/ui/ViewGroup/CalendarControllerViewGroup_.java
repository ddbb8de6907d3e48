/*
 * Binds the calendar header's views once it is inflated. The constructor registers this object
 * with its own OnViewChangedNotifier and fetches the theme controller. onFinishInflate then fires
 * that notifier once, so onViewChanged looks up the container, the date text and the previous and
 * next buttons, and attaches the previous and next click listeners. Views must be inflated before
 * the lookup; the fields stay null until onFinishInflate runs.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CalendarControllerViewGroup_ extends CalendarControllerViewGroup implements HasViews, OnViewChangedListener {
    private boolean initialized = false;
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public CalendarControllerViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinder();
    }

    private void initBinder() {
        // Installs this view's notifier so the registration below goes to it, then restores the
        // previous one so later registrations elsewhere are not captured here.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeController = ThemeController.getInstance(this.getContext());
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag limits binding to a single run even if onFinishInflate is called again.
        if(!this.initialized) {
            this.initialized = true;
            this.viewBinder.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews view) {
        this.containerLayout = (LinearLayout)view.internalFindViewById(R.id.dayMonthSearchLl);
        this.dateText = (TextView)view.internalFindViewById(R.id.dateDPTv);
        this.prevButton = (ImageView)view.internalFindViewById(R.id.calendarPrevIv);
        this.nextButton = (ImageView)view.internalFindViewById(R.id.calendarNextIv);
        // A button missing from the layout is left without a listener instead of causing a
        // failure.
        if(this.prevButton != null) {
            this.prevButton.setOnClickListener(new CalendarPreviousClickListener(this));
        }

        if(this.nextButton != null) {
            this.nextButton.setOnClickListener(new CalendarNextClickListener(this));
        }

    }
}
