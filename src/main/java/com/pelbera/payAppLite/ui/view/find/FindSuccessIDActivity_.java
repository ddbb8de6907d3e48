/*
 * Builds the screen shown after a successful ID lookup, on top of FindSuccessIdBaseActivity.
 * onCreate installs this instance's view notifier, sets the theme helper, reads the memberID
 * extra, restores the previous notifier and inflates the layout. Inflation triggers onViewChanged,
 * which binds the title bar and both text views and attaches FindSuccessLoginListener to the login
 * button. It then calls showMemberId, which needs memberId already loaded and context already set
 * by the base onCreate.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;

import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FindSuccessIDActivity_
    extends FindSuccessIdBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The found view is cast to the caller's expected type; an id missing from the layout
        // yields null.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in setup targets whichever notifier is installed at that moment, so
        // this instance's notifier is swapped in first and the old one restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        setup(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating after super.onCreate ensures context is assigned before showMemberId uses it.
        setContentView(R.layout.activity_find_success_id);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

    /**
     * Leaves memberId unchanged when there are no extras or the memberID key is absent.
     */
    private void loadMemberId() {
        final Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("memberID")) {
                this.memberId = extras_.getString("memberID");
            }
        }
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Keeps memberId in step with a replacing intent; the text already shown is not redrawn
        // here.
        loadMemberId();
    }

    private void setup(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
        // The ID is read before the layout is inflated, so it is available when onViewChanged
        // calls showMemberId.
        loadMemberId();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        memberIdText = ((TextView) hasViews.internalFindViewById(R.id.memberIDTv));
        csTellText = ((TextView) hasViews.internalFindViewById(R.id.csTellTv));
        {
            // The login button is looked up only to attach its listener and is not stored in a
            // field.
            View view = hasViews.internalFindViewById(R.id.loginBtn);
            if (view!= null) {
                view.setOnClickListener(new FindSuccessLoginListener(this));
            }
        }
        // Runs last because it writes into both text views and the title bar bound above.
        showMemberId();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

}
