/*
 * Builds the member-information edit screen on SellerInfoActivity using the AndroidAnnotations
 * view-binding pattern. onCreate swaps in this activity's notifier, injects the theme, member and
 * login services and the account session, runs super.onCreate, restores the previous notifier,
 * then sets the layout. Each setContentView overload notifies the listener, so onViewChanged binds
 * every widget field, attaches click listeners to the buttons that exist and calls loadMemberInfo.
 * Services are therefore injected before any view is bound, and loadMemberInfo runs during
 * onCreate once the layout is in place.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountInfo;
import app.theme.ThemeController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.model.imp.LoginSvImp_;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;

public final class BlockChangeInfoActivity_ extends SellerInfoActivity
    implements HasViews, OnViewChangedListener
{

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // Looks ids up in the activity's content view, so nothing is found before setContentView.
        return findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The returned notifier is the one installed before; it is restored after super.onCreate
        // so only this activity's listener is held by viewNotifier.
        OnViewChangedNotifier viewbinder = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        injectFields(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(viewbinder);
        // Set after the notifier is restored; the setContentView override below still reaches
        // onViewChanged because it calls viewNotifier directly.
        setContentView(com.pelbera.payAppLite.R.layout.activity_block_change_info);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Binding runs on every content change, so calling setContentView again rebinds all
        // fields, reattaches listeners and calls loadMemberInfo again.
        viewNotifier.notifyViewChanged(this);
    }

    private void injectFields(Bundle bundle)
    {
        // Static registration attaches this listener to the notifier currently installed, which
        // onCreate has just set to viewNotifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
        cpMemberService = CpMemberSvImp_.getInstance_(this);
        loginService = LoginSvImp_.getInstance_(this);
        memberSession = AccountInfo.getInstance(this);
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
        // These two views are kept only as locals because they need a listener but no field.
        View view = viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.serviceDivisionBtn);
        View view1 = viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.addressFindTv);
        // Each field takes the view found under the id on its own line, cast to the declared
        // widget type; a missing id leaves that field null.
        stepText = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.stepTv);
        nameText = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.serviceDivisionTv);
        phoneText = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.newAuthCodeTv);
        verifyButton = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.checkAuthCodeTv);
        sendCodeButton = (TextView)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.AuthCodeTv);
        nameLayout = (LinearLayout)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.phoneCheckLl);
        phoneLayout = (LinearLayout)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.serviceDivisionLl);
        codeLayout = (LinearLayout)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.addressFindLl);
        addressLayout = (LinearLayout)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.businessTypeEtgLl);
        timerLayout = (LinearLayout)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.phoneAuthCodeLl);
        optionInput = (OptionListViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.businessTypeVg);
        companyNameInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.emailEtg);
        ownerNameInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.nameEtg);
        zipCodeInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.addressFindEtg);
        jibunAddressInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.addressEtg);
        bankInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.addressDetailEtg);
        accountInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.ceoEtg);
        taxInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.businessStoreEtg);
        bizNumberInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.businessStoreNameEtg);
        addressDetailInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.companyTelEtg);
        phoneCodeInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.phoneEtg);
        authCodeInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.phoneCheckEtg);
        mobileInput = (EditTextViewGroup)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.phoneAuthCodeEtg);
        submitButton = (Button)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.completeBtn);
        resendButton = (Button)viewfinder.internalFindViewById(com.pelbera.payAppLite.R.id.paymentCancelBtn);
        // Each listener is attached only when its view was found, so a layout lacking one of these
        // ids leaves that action unwired instead of throwing.
        if(view != null)
            view.setOnClickListener(new BlockChangeInfoFirstClickListener(this));
        if(view1 != null)
            view1.setOnClickListener(new BlockChangeInfoSecondClickListener(this));
        if(verifyButton != null)
            verifyButton.setOnClickListener(new CheckAuthCodeClickListener(this));
        if(sendCodeButton != null)
            sendCodeButton.setOnClickListener(new AuthCodeClickListener(this));
        if(submitButton != null)
            submitButton.setOnClickListener(new CompleteClickListener(this));
        // Runs last, after every field above has been assigned.
        loadMemberInfo();
    }

    /**
     * Created with the instance, before onCreate, so its position after the methods does not
     * affect the order of setup.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

}
