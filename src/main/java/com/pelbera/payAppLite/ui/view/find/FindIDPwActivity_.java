/*
 * Builds the menu screen that leads to ID lookup or password lookup, on top of
 * FindIdPwBaseActivity. onCreate installs this instance's view notifier, sets the theme helper,
 * restores the previous notifier and inflates the layout. Inflation triggers onViewChanged, which
 * binds the title bar and the two option layouts, attaches GoFindIdListener and GoFindPwListener,
 * and then hands the title bar its context. Tapping either layout starts the matching lookup
 * activity through goToFindId or goToFindPw.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;

import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FindIDPwActivity_
    extends FindIdPwBaseActivity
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
        // Inflating triggers onViewChanged, so every view field is bound only after this call.
        setContentView(R.layout.activity_find_id_pw);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

    private void setup(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        findIdLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.idFindLl));
        findPwLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.pwFindLl));
        {
            // A layout missing from the inflated view is skipped rather than given a listener.
            LinearLayout layout = findIdLayout;
            if (layout!= null) {
                layout.setOnClickListener(new GoFindIdListener(this));
            }
        }
        {
            LinearLayout layout = findPwLayout;
            if (layout!= null) {
                layout.setOnClickListener(new GoFindPwListener(this));
            }
        }
        // Called after binding because setupTitleBar dereferences titleBar.
        setupTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

}
