/*
 * Inflates the keyword layout into SearchKeywordView, binds keywordEt, and attaches a
 * KeywordTextWatcher that forwards edits to notifyKeywordChanged before installing the
 * search-action handler. The constructor only fetches the theme controller. The first
 * onFinishInflate inflates the layout and triggers onViewChanged.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeController;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchKeywordViewGroup_
        extends SearchKeywordView
        implements HasViews, OnViewChangedListener {

    private boolean _alreadyInflated_ = false;
    private final OnViewChangedNotifier _onViewChangedHelper_ = new OnViewChangedNotifier();

    public SearchKeywordViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // Registration attaches to the currently installed notifier, so this view's notifier is
        // swapped in for it and the old one restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(_onViewChangedHelper_);

        OnViewChangedNotifier.registerOnViewChangedListener(this);

        this.themeHelper = ThemeController.getInstance(getContext());

        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The layout is inflated only once, so the watcher and action handler are never attached
        // twice.
        if (!_alreadyInflated_) {
            _alreadyInflated_ = true;
            LinearLayout.inflate(getContext(), R.layout.view_group_search_keyword, this);
            _onViewChangedHelper_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.keywordEt = (EditText) viewFinder.internalFindViewById(R.id.keywordEt);

        // The same view is fetched again as a TextView for the watcher, which is added only when
        // the id is found.
        TextView keywordView = (TextView) viewFinder.internalFindViewById(R.id.keywordEt);
        if (keywordView != null) {
            keywordView.addTextChangedListener(new KeywordTextWatcher(this, keywordView));
        }

        // Runs last because setupEditorAction reads keywordEt, which is assigned just above.
        setupEditorAction();
    }

}
