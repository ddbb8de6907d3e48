/*
 * Sets up the password-change screen on ChangePwdBaseActivity with the same notifier-based
 * binding. onCreate injects the theme helper and member service under a swapped-in notifier,
 * restores the old notifier, then sets the layout. The setContentView overloads trigger
 * onViewChanged, which binds the step text, the two password inputs and the next button, wires the
 * button to submitChangePwd through ChangePwdClickListener, and calls setupViews.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.theme.ThemeController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

public final class BlockChangePwdActivity_ extends ChangePwdBaseActivity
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
        // Injection comes before super.onCreate, so cpMemberSv and themeHelper are already set
        // when base setup runs.
        injectFields(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(viewbinder);
        setContentView(com.pelbera.payAppLite.R.layout.activity_block_change_pwd);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Every overload notifies, so any content change rebinds the four fields and calls
        // setupViews again.
        viewNotifier.notifyViewChanged(this);
    }

    private void injectFields(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
        cpMemberSv = CpMemberSvImp_.getInstance_(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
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
        stepTv = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.stepTv);
        newPasswordInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.newPasswordEtg);
        confirmPasswordInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.newDonePasswordEtg);
        nextButton = (Button)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.nextBtn);
        // Only the button is null-checked; setupViews dereferences stepTv and both inputs, so the
        // layout must supply those ids.
        if(nextButton != null)
            nextButton.setOnClickListener(new ChangePwdClickListener(this));
        setupViews();
    }

    /**
     * Initialised at construction, before onCreate first uses it.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

}
