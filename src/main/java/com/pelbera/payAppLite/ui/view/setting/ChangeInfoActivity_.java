/*
 * Builds the member info editing screen: it injects the member, login and leave services, the
 * theme controller and the account session, sets the layout, and on the resulting view change
 * binds the screen's view fields and attaches nine click listeners before loading the member's
 * data. onCreate swaps in viewBinder during injection so this activity registers as its listener,
 * and every setContentView overload calls notifyViewChanged, which lands in onViewChanged.
 * loadMemberInfo is the last step there, so it runs with every view field assigned.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.account.AccountInfo;
import app.theme.ThemeController;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberLeaveSvlmp_;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.model.imp.LoginSvImp_;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangeInfoActivity_ extends ChangeInfoActivity implements HasViews, OnViewChangedListener {
    /**
     * Notifier that receives this activity during injection and dispatches onViewChanged after
     * each content change.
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
        // Services and sessions are assigned before super.onCreate, so the parent's onCreate and
        // anything it calls can already use them.
        this.injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the old notifier is restored; viewBinder still fires because
        // setContentView notifies it directly.
        this.setContentView(R.layout.activity_change_info);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        this.viewBinder.notifyViewChanged(this);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        // Registers on the current notifier, which onCreate has just made viewBinder.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeHelper = ThemeController.getInstance(this);
        // Each service is fetched through its getInstance_ with this activity as context.
        this.memberService = CpMemberSvImp_.getInstance_(this);
        this.loginSession = LoginSvImp_.getInstance_(this);
        this.memberLeaveService = CpMemberLeaveSvlmp_.getInstance_(this);
        // accountSession comes from AccountInfo's shared instance for this context.
        this.accountSession = AccountInfo.getInstance(this);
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
        // These lookups run again whenever the content view changes, so the fields follow the
        // current layout.
        this.titleBar = hasViews.internalFindViewById(R.id.commonTitleBar);
        this.dialogView = hasViews.internalFindViewById(R.id.businessTypeVg);
        this.currentPhoneField = hasViews.internalFindViewById(R.id.phoneEtg);
        this.newPhoneField = hasViews.internalFindViewById(R.id.phoneCheckEtg);
        this.authCodeField = hasViews.internalFindViewById(R.id.phoneAuthCodeEtg);
        this.emailField = hasViews.internalFindViewById(R.id.emailEtg);
        this.personalNameField = hasViews.internalFindViewById(R.id.nameEtg);
        this.companyNameField = hasViews.internalFindViewById(R.id.businessStoreNameEtg);
        this.companyNumberField = hasViews.internalFindViewById(R.id.businessStoreEtg);
        this.ceoNameField = hasViews.internalFindViewById(R.id.ceoEtg);
        this.roadAddrField = hasViews.internalFindViewById(R.id.addressEtg);
        this.detailAddrField = hasViews.internalFindViewById(R.id.addressDetailEtg);
        this.zipCodeField = hasViews.internalFindViewById(R.id.addressFindEtg);
        this.companyTelField = hasViews.internalFindViewById(R.id.companyTelEtg);
        this.serviceTypeText = hasViews.internalFindViewById(R.id.serviceDivisionTv);
        this.requestAuthButton = hasViews.internalFindViewById(R.id.checkAuthCodeTv);
        this.confirmAuthButton = hasViews.internalFindViewById(R.id.AuthCodeTv);
        this.labelText = hasViews.internalFindViewById(R.id.addressFindTv);
        this.authToggleText = hasViews.internalFindViewById(R.id.newAuthCodeTv);
        this.infoTypeText = hasViews.internalFindViewById(R.id.infoTv);
        this.noticeText = hasViews.internalFindViewById(R.id.memberLeaveTv);
        this.parentCategoryItem = hasViews.internalFindViewById(R.id.departmentTrg);
        this.saveButton = hasViews.internalFindViewById(R.id.saveBtn);
        this.cancelButton = hasViews.internalFindViewById(R.id.cancelBtn);
        this.authCodeLayout = hasViews.internalFindViewById(R.id.phoneCheckLl);
        this.authTimerLayout = hasViews.internalFindViewById(R.id.phoneAuthCodeLl);
        this.personalLayout = hasViews.internalFindViewById(R.id.nameEtgLl);
        this.companyNameLayout = hasViews.internalFindViewById(R.id.businessStoreNameEtgLl);
        this.companyNumberLayout = hasViews.internalFindViewById(R.id.businessStoreEtgLl);
        this.ceoNameLayout = hasViews.internalFindViewById(R.id.ceoEtgLl);
        this.extraLayout = hasViews.internalFindViewById(R.id.serviceDivisionLl);
        this.agentLayout = hasViews.internalFindViewById(R.id.departmentLl);
        this.spareLayout = hasViews.internalFindViewById(R.id.serviceDivisionBtn);
        // callView and memberLeaveView are used only to attach listeners, so they are locals, not
        // fields.
        View callView = hasViews.internalFindViewById(R.id.callIvBtn);
        View memberLeaveView = hasViews.internalFindViewById(R.id.memberleaveLl);
        // A null result means the layout has no view with that id, and its listener is skipped
        // rather than failing.
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(new ChangeInfoBackListener(this));
        }
        if (this.saveButton != null) {
            this.saveButton.setOnClickListener(new ChangeInfoSaveListener(this));
        }
        if (this.authToggleText != null) {
            this.authToggleText.setOnClickListener(new ChangeInfoEditToggleListener(this));
        }
        if (this.requestAuthButton != null) {
            this.requestAuthButton.setOnClickListener(new ChangeInfoResendListener(this));
        }
        if (this.confirmAuthButton != null) {
            this.confirmAuthButton.setOnClickListener(new ChangeInfoAuthListener(this));
        }
        if (this.spareLayout != null) {
            this.spareLayout.setOnClickListener(new ChangeInfoServiceTypeListener(this));
        }
        // The call icon is wired to ChangeInfoRefreshListener, the address find label to
        // ChangeInfoHomepageListener and the member leave row to ChangeInfoAdjustListener.
        if (callView != null) {
            callView.setOnClickListener(new ChangeInfoRefreshListener(this));
        }
        if (this.labelText != null) {
            this.labelText.setOnClickListener(new ChangeInfoHomepageListener(this));
        }
        if (memberLeaveView != null) {
            memberLeaveView.setOnClickListener(new ChangeInfoAdjustListener(this));
        }
        // Runs after every field and listener is in place, so the loaded data can be written into
        // the bound views.
        this.loadMemberInfo();
    }
}
