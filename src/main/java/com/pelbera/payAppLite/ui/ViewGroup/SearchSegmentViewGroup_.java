/*
 * Inflates the search-segment layout into OptionListViewGroup and binds only its title and the
 * container that holds the options; no listeners are attached here. The constructor fetches the
 * theme controller. The first onFinishInflate inflates the layout and triggers onViewChanged.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeController;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchSegmentViewGroup_
        extends OptionListViewGroup
        implements HasViews, OnViewChangedListener {

    private boolean _alreadyInflated_ = false;
    private final OnViewChangedNotifier _onViewChangedHelper_ = new OnViewChangedNotifier();

    public SearchSegmentViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // This view's notifier is installed around the registration and the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(_onViewChangedHelper_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        themeHelper = ThemeController.getInstance(getContext());

        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag prevents a second inflation that would duplicate the title and container.
        if (!_alreadyInflated_) {
            _alreadyInflated_ = true;
            LinearLayout.inflate(getContext(), R.layout.view_group_search_segment, this);
            _onViewChangedHelper_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.title = (TextView) viewFinder.internalFindViewById(R.id.titleTv);
        // Both fields stay null until this callback has run after inflation.
        this.optionContainer = (LinearLayout) viewFinder.internalFindViewById(R.id.btnAreaLl);

    }

}
