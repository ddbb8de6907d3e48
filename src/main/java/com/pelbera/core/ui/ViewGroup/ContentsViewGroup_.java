/*
 * Binds a subtitle-and-content block after inflation. The constructor registers this object with
 * its own notifier and fetches the theme controller. onFinishInflate fires the notifier once, and
 * onViewChanged then fills the subtitle view and three content text views before calling
 * showSubtitle.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ContentsViewGroup_ extends SubtitleContentGroup implements HasViews, OnViewChangedListener {
    private boolean initialized = false;
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public ContentsViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initBinder();
    }

    private void initBinder() {
        // Only this registration goes to the private notifier; the previous notifier is put back
        // right after.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener)this);
        this.themeController = ThemeController.getInstance(this.getContext());
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // Guards against binding twice if onFinishInflate runs again.
        if(!this.initialized) {
            this.initialized = true;
            this.viewBinder.notifyViewChanged((HasViews)this);
        }

        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews view) {
        this.subTitleView = (TextView)view.internalFindViewById(R.id.subTitleTv);
        this.content1View = (TextView)view.internalFindViewById(R.id.content1Tv);
        this.content2View = (TextView)view.internalFindViewById(R.id.content2Tv);
        this.content3View = (TextView)view.internalFindViewById(R.id.content3Tv);
        // Runs after all four lookups, so showSubtitle sees the bound views; any id missing from
        // the layout leaves its field null.
        this.showSubtitle();
    }
}
