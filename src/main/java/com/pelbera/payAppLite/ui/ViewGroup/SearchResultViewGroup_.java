/*
 * Inflates the search-result layout into SearchResultView, binds the result text and the close
 * button, and routes close taps to a SearchResultClickListener built with this view. The
 * constructor only fetches the theme controller. The first onFinishInflate inflates the layout and
 * triggers onViewChanged.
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

public final class SearchResultViewGroup_
        extends SearchResultView
        implements HasViews, OnViewChangedListener {

    private boolean _alreadyInflated_ = false;
    private final OnViewChangedNotifier _onViewChangedHelper_ = new OnViewChangedNotifier();

    public SearchResultViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // Swapping in this view's notifier makes the registration land on it; restoring the
        // previous one keeps outer views' registrations separate.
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
        // Inflation and the callback are limited to the first onFinishInflate.
        if (!_alreadyInflated_) {
            _alreadyInflated_ = true;
            LinearLayout.inflate(getContext(), R.layout.view_group_search_result, this);
            _onViewChangedHelper_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.searchDataTv = (TextView) viewFinder.internalFindViewById(R.id.searchDataTv);
        this.closeLlBtn = (LinearLayout) viewFinder.internalFindViewById(R.id.closeLlBtn);

        // No close listener is set if the layout lacks the close button id.
        if (closeLlBtn != null) {
            closeLlBtn.setOnClickListener(new SearchResultClickListener(this));
        }
    }

}
