/*
 * Inflates the search-date layout into SearchDateView and fills its title, date text, button-area
 * and date-area fields. The constructor fetches the theme controller and account info. The first
 * onFinishInflate inflates the layout and triggers onViewChanged, and only after that can bind
 * work on the fields. The start and end date buttons get listeners that call back into this view
 * to open the date picker.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountInfo;
import app.theme.ThemeController;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchDateViewGroup_
        extends SearchDateView
        implements HasViews, OnViewChangedListener {

    private boolean _alreadyInflated_ = false;
    private final OnViewChangedNotifier _onViewChangedHelper_ = new OnViewChangedNotifier();

    public SearchDateViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // This view's notifier is installed around the registration so onViewChanged attaches to
        // it, then the previous notifier is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(_onViewChangedHelper_);

        OnViewChangedNotifier.registerOnViewChangedListener(this);

        this.themeHelper = ThemeController.getInstance(getContext());

        this.model = AccountInfo.getInstance(getContext());

        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag ensures the layout is inflated and the callback fired once, even if
        // onFinishInflate runs again.
        if (!_alreadyInflated_) {
            _alreadyInflated_ = true;
            LinearLayout.inflate(getContext(), R.layout.view_group_search_date, this);
            _onViewChangedHelper_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.titleTv = (TextView) viewFinder.internalFindViewById(R.id.titleTv);
        this.startDateTv = (TextView) viewFinder.internalFindViewById(R.id.startDateTv);
        this.endDateTv = (TextView) viewFinder.internalFindViewById(R.id.endDateTv);
        this.btnAreaLl = (LinearLayout) viewFinder.internalFindViewById(R.id.btnAreaLl);
        this.dateLl = (LinearLayout) viewFinder.internalFindViewById(R.id.dateLl);
        this.startDateLlBtn = (LinearLayout) viewFinder.internalFindViewById(R.id.startDateLlBtn);
        this.endDateLlBtn = (LinearLayout) viewFinder.internalFindViewById(R.id.endDateLlBtn);

        // Each listener holds this SearchDateViewGroup_ and calls showStartDatePicker or
        // showEndDatePicker on click; it is attached only when the id exists in the layout.
        if (startDateLlBtn != null) {
            startDateLlBtn.setOnClickListener(new StartDateClickListener(this));
        }

        if (endDateLlBtn != null) {
            endDateLlBtn.setOnClickListener(new EndDateClickListener(this));
        }
    }

}
