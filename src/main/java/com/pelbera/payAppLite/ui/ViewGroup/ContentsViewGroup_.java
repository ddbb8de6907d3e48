/*
 * Text block view that inflates its layout once, binds a title and three content TextViews, then
 * has the parent apply its text. Registration with its own notifier happens in the constructor.
 * Inflation in onFinishInflate triggers onViewChanged.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.theme.ThemeController;

import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ContentsViewGroup_
    extends HtmlTextViewGroup
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier injectorHelper_ = new OnViewChangedNotifier();

    public ContentsViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injectorHelper_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Unlike the other views in this package, only themeController is assigned here; no
        // themeHelper field is set.
        themeController = ThemeController.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a wrong view type only fails at the caller's own cast.
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        // Guards against inflating the layout twice when onFinishInflate is called again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_group_contents, this);
            injectorHelper_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = ((TextView) hasViews.internalFindViewById(R.id.subTitleTv));
        content1View = ((TextView) hasViews.internalFindViewById(R.id.content1Tv));
        content2View = ((TextView) hasViews.internalFindViewById(R.id.content2Tv));
        content3View = ((TextView) hasViews.internalFindViewById(R.id.content3Tv));
        // applyText runs last, so all four fields are assigned before it runs.
        applyText();
    }

}
