/*
 * Inflates the switch layout into SwitchViewGroup, binds the switch icon, and sends its taps to a
 * SwitchClickListener built with this view. The constructor fetches the theme controller. The
 * first onFinishInflate inflates the layout and triggers onViewChanged.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.theme.ThemeController;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SwitchViewGroup_
        extends SwitchViewGroup
        implements HasViews, OnViewChangedListener {

    private boolean _alreadyInflated_ = false;
    private final OnViewChangedNotifier _onViewChangedHelper_ = new OnViewChangedNotifier();

    public SwitchViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // Registration goes to the installed notifier, so this view's notifier is installed first
        // and the previous one put back after.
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
        // The layout is inflated and the callback fired only on the first onFinishInflate.
        if (!_alreadyInflated_) {
            _alreadyInflated_ = true;
            LinearLayout.inflate(getContext(), R.layout.view_group_switch, this);
            _onViewChangedHelper_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.icon = (ImageView) viewFinder.internalFindViewById(R.id.switchIv);

        // The click listener is attached only when the icon id exists in the layout.
        if (icon != null) {
            icon.setOnClickListener(new SwitchClickListener(this));
        }
    }

}
