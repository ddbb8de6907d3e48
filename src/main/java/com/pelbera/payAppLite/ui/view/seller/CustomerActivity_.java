/*
 * Builds the customer-support screen on CustomerBaseActivity with notifier-driven binding.
 * onCreate injects the theme helper under a swapped-in notifier, restores the previous notifier
 * and sets the layout. The setContentView overloads then trigger onViewChanged, which binds the
 * two text views, the two button layouts and the title bar, wires the buttons to the chat and call
 * actions, and calls setupTitleBar.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

public final class CustomerActivity_ extends CustomerBaseActivity
    implements HasViews, OnViewChangedListener
{

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier viewbinder = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // Runs before super.onCreate so themeHelper is set for the base activity's own creation.
        injectFields(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(viewbinder);
        setContentView(com.pelbera.payAppLite.R.layout.activity_customer);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Notifying on every overload means any later setContentView rebinds fields and listeners.
        viewNotifier.notifyViewChanged(this);
    }

    private void injectFields(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        detailWrite1Tv = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.detailWrite1Tv);
        detailWrite2Tv = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.detailWrite2Tv);
        kakaoButton = (LinearLayout)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.kakaoLlBtn);
        csButton = (LinearLayout)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.detailCsLlBtn);
        titleBar = (CommonTitleBar)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.commonTitleBar);
        // Each button gets its listener only if the layout contains it, so a missing id skips that
        // action rather than throwing.
        if(kakaoButton != null)
            kakaoButton.setOnClickListener(new KakaoChatClickListener(this));
        if(csButton != null)
            csButton.setOnClickListener(new CustomerCallClickListener(this));
        // Needs titleBar bound; a layout without commonTitleBar would make setupTitleBar fail on a
        // null field.
        setupTitleBar();
    }

    /**
     * Created with the instance, so it exists when onCreate installs it.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

}
