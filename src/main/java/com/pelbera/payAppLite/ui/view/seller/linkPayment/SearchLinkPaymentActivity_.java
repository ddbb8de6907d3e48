/*
 * Subclass of the base search screen that injects the theme helper, sets the search layout, then
 * binds the title bar and search view and wires the search and reset buttons. onCreate installs
 * this activity's notifier for the registration in initFields, restores the previous notifier
 * after the base onCreate, and sets the layout, which fires onViewChanged. That method ends with
 * setupTitleBar, which needs titleBar and searchTextView already assigned.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchLinkPaymentActivity_ extends BaseSearchLinkPaymentActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedHolder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // fields are injected while this activity's notifier is the active one
        OnViewChangedNotifier viewbinder = OnViewChangedNotifier.replaceNotifier(viewChangedHolder);
        initFields(bundle);
        super.onCreate(bundle);
        // Restores the earlier notifier so that registrations made after this point do not attach
        // to this screen.
        OnViewChangedNotifier.replaceNotifier(viewbinder);
        setContentView(R.layout.activity_search_link_payment);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        viewChangedHolder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewChangedHolder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewChangedHolder.notifyViewChanged(this);
    }

    private void initFields(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        titleBar = (CommonTitleBar)viewfinder.internalFindViewById(R.id.commonTitleBar);
        searchTextView = (SearchKeywordView)viewfinder.internalFindViewById(R.id.searchTextVg);
        View view = viewfinder.internalFindViewById(R.id.searchBtn);
        View view1 = viewfinder.internalFindViewById(R.id.resetBtn);
        // A search or reset button missing from the layout simply gets no listener.
        if (view != null)
            view.setOnClickListener(new SearchClickListener(this));
        if (view1 != null)
            view1.setOnClickListener(new ResetClickListener(this));
        // Called last because setupTitleBar, and the openSearch it triggers, dereference both view
        // fields.
        setupTitleBar();
    }
}
