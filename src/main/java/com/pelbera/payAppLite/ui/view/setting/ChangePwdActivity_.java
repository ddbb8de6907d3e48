/*
 * Sets up the password change screen: the theme controller, member service and account session are
 * injected before super.onCreate, the layout is set, and onViewChanged then binds the three
 * password inputs and two buttons, attaches close and submit listeners, and calls setupInputs.
 * onCreate makes viewBinder current during injection so this activity registers with it, and each
 * setContentView overload fires it again.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.account.AccountInfo;
import app.theme.ThemeController;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangePwdActivity_ extends ChangePwdActivityBase implements HasViews, OnViewChangedListener {
    /**
     * Dispatches onViewChanged to this activity each time content is set.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return this.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs with this activity's notifier active, then the previous one is restored
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        // Injecting first lets the base class's onCreate rely on memberService and userSession.
        this.injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Triggers onViewChanged through the overridden setContentView, so views bind only once
        // the layout exists.
        this.setContentView(R.layout.activity_change_pwd);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        this.viewBinder.notifyViewChanged(this);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeHelper = ThemeController.getInstance(this);
        this.memberService = CpMemberSvImp_.getInstance_(this);
        this.userSession = AccountInfo.getInstance(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewBinder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.titleBar = hasViews.internalFindViewById(R.id.commonTitleBar);
        this.confirmButton = hasViews.internalFindViewById(R.id.saveBtn);
        this.cancelButton = hasViews.internalFindViewById(R.id.cancelBtn);
        this.currentPwdInput = hasViews.internalFindViewById(R.id.nowPasswordEtg);
        this.newPwdInput = hasViews.internalFindViewById(R.id.newPasswordEtg);
        this.confirmPwdInput = hasViews.internalFindViewById(R.id.newPassword2Etg);
        // A null here means the layout lacks the id; that listener is then not set and no
        // exception follows.
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(new ChangePwdCloseListener(this));
        }
        if (this.confirmButton != null) {
            this.confirmButton.setOnClickListener(new ChangePwdClickListener(this));
        }
        // Runs last so setupInputs sees all three password fields assigned.
        this.setupInputs();
    }
}
