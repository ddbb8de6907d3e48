/*
 * Sets up the permission screen: it registers this activity with its own view notifier, takes the
 * theme controller, then inflates activity_permission_set. Each setContentView overload notifies
 * the injector, which calls onViewChanged to bind the title bar and done button. Binding finishes
 * with checkFirstRun, which sends the user straight to login on any launch after the first.
 */
package com.pelbera.payAppLite.ui.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PermissionSetActivity_
    extends PermissionBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers around injection and the base onCreate makes the registration land on
        // this activity's injector. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousContextBinder = OnViewChangedNotifier.replaceNotifier(injector);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContextBinder);
        setContentView(R.layout.activity_permission_set);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        injector.notifyViewChanged(this);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams param) {
        super.setContentView(view, param);
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        View view_donBtn = hasViews.internalFindViewById(R.id.donBtn);
        if (view_donBtn!= null) {
            view_donBtn.setOnClickListener(new PermissionDoneClickListener(this));
        }
        // Runs after titleBar is bound, because checkFirstRun calls hideBackArea on it.
        checkFirstRun();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

}
