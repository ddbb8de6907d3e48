/*
 * Inflates the main-menu button layout into an InfoViewGroup and wires its children into the
 * inherited info fields. The constructor registers this view for view-change callbacks and fetches
 * the theme controller. The first onFinishInflate inflates the layout and fires onViewChanged,
 * which looks up each child by id and then calls applyBackground. The child fields stay null until
 * that inflation has finished.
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

public final class MainMenuBtnViewGroup_
        extends InfoViewGroup
        implements HasViews, OnViewChangedListener {

    private boolean _alreadyInflated_ = false;
    private final OnViewChangedNotifier _onViewChangedHelper_ = new OnViewChangedNotifier();

    public MainMenuBtnViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is currently installed, so this
        // view's own notifier is installed first and the previous one is put back afterwards,
        // keeping an enclosing view's registration from landing here.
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
        // The flag limits inflation and the onViewChanged callback to a single run; a repeat call
        // would otherwise add a second set of children.
        if (!_alreadyInflated_) {
            _alreadyInflated_ = true;
            // Inflating with this view as the root attaches the layout's children directly to this
            // LinearLayout.
            LinearLayout.inflate(getContext(), R.layout.view_group_main_menu_btn, this);
            _onViewChangedHelper_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.infoTopLeftIv = (ImageView) viewFinder.internalFindViewById(R.id.imageView);
        this.infoDetailLl = (LinearLayout) viewFinder.internalFindViewById(R.id.info2Ll);
        this.infoTopLeftTv = (TextView) viewFinder.internalFindViewById(R.id.menuNameTv);
        this.infoTopLeftRightDetailTv = (TextView) viewFinder.internalFindViewById(R.id.subTitle1Tv);
        this.infoDetailRightTv = (TextView) viewFinder.internalFindViewById(R.id.subTitle2Tv);
        this.infoCenterRightTv = (TextView) viewFinder.internalFindViewById(R.id.info1Tv);
        this.infoTopRightTv = (TextView) viewFinder.internalFindViewById(R.id.info2Tv);

        // Called last, once every child field above has been assigned.
        applyBackground();
    }

}
