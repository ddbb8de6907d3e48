/*
 * Inflates the no-data layout into a TogglePanelViewGroup, binds its icon, title, subtitle,
 * expanded text, collapsed list area and tappable panel, and then calls applyContent. The
 * constructor fetches the theme controller and account info. The first onFinishInflate inflates
 * the layout and triggers onViewChanged. Taps on the panel go to a NoDataClickListener that holds
 * this view.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.AccountInfo;
import app.theme.ThemeController;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NoDataViewGroup_
        extends TogglePanelViewGroup
        implements HasViews, OnViewChangedListener {

    private boolean _alreadyInflated_ = false;
    private final OnViewChangedNotifier _onViewChangedHelper_ = new OnViewChangedNotifier();

    public NoDataViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // The registration goes to the notifier installed at that moment, so this view's notifier
        // is swapped in around it and the previous one restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(_onViewChangedHelper_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        themeHelper = ThemeController.getInstance(getContext());
        memberInfo = AccountInfo.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice if onFinishInflate is called again.
        if (!_alreadyInflated_) {
            _alreadyInflated_ = true;
            LinearLayout.inflate(getContext(), R.layout.view_group_no_data, this);
            _onViewChangedHelper_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.iconView = (ImageView) viewFinder.internalFindViewById(R.id.imageView);
        this.titleView = (TextView) viewFinder.internalFindViewById(R.id.titleTv);
        this.subtitleView = (TextView) viewFinder.internalFindViewById(R.id.btnTitleTv);
        this.expandedView = (TextView) viewFinder.internalFindViewById(R.id.noSearchDataTv);
        this.collapsedView = (LinearLayout) viewFinder.internalFindViewById(R.id.noListLl);
        this.panelLayout = (RelativeLayout) viewFinder.internalFindViewById(R.id.rlBtn);

        // The panel id may be missing from the layout, in which case findViewById gives null and
        // no listener is set.
        if (panelLayout != null) {
            panelLayout.setOnClickListener(new NoDataClickListener(this));
        }
        // applyContent runs only after all six fields and the click listener are in place.
        applyContent();
    }

}
