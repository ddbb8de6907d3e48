/*
 * Calendar controller view that, once its layout is inflated, binds its date label, container and
 * arrow icons and wires the previous and next click listeners. The constructor registers this
 * object with its own OnViewChangedNotifier. onFinishInflate then inflates the layout once and
 * fires that notifier, which calls onViewChanged to assign the fields.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeController;

import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CalendarControllerViewGroup_
    extends CalendarViewGroup
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier injectorHelper_ = new OnViewChangedNotifier();

    public CalendarControllerViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // The current notifier is swapped for this instance's own so the registration below lands
        // on injectorHelper_; the previous one is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injectorHelper_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both theme fields receive the same ThemeController instance.
        themeHelper = themeController = ThemeController.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a repeated onFinishInflate from inflating the layout a second time and
        // adding duplicate children; super.onFinishInflate still runs on every call.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_group_calendar_controller, this);
            injectorHelper_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        container = ((LinearLayout) hasViews.internalFindViewById(R.id.dayMonthSearchLl));
        dateText = ((TextView) hasViews.internalFindViewById(R.id.dateDPTv));
        todayIcon = ((ImageView) hasViews.internalFindViewById(R.id.calendarNextIv));
        {
            View view = hasViews.internalFindViewById(R.id.calendarPrevIv);
            // The previous arrow is not kept in a field; if the id is missing it simply gets no
            // listener.
            if (view!= null) {
                view.setOnClickListener(new PreviousDateClickListener(this));
            }
        }
        if (todayIcon!= null) {
            todayIcon.setOnClickListener(new NextDateClickListener(this));
        }
    }

}
