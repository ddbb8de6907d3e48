/*
 * Sets up the member-leave screen. onCreate installs a private view-change notifier, injects the
 * theme, leave service and session, runs the base onCreate, restores the previous notifier, and
 * then sets the layout. Each setContentView variant fires the notifier, which calls onViewChanged.
 * That method looks up every view, attaches a click listener to each view that is present, and
 * selects the default leave reason. Services are therefore ready before the base onCreate runs,
 * and views are bound only once a layout exists.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberLeaveSvlmp_;

import app.account.AccountInfo;
import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MemberLeaveActivity_ extends MemberLeaveBaseActivity implements HasViews, OnViewChangedListener {
    /**
     * Notifier owned by this activity. Because it is current while injectDependencies registers
     * this activity, it is the notifier that later calls onViewChanged.
     */
    private final OnViewChangedNotifier contentViewHelper = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers means the registration in injectDependencies goes to
        // contentViewHelper. Restoring the previous one afterwards leaves the shared static
        // notifier as it was for other components.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(contentViewHelper);
        // Runs before super.onCreate so that the base class already sees themeHelper,
        // memberLeaveService and sessionManager set.
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Setting the layout here triggers notifyViewChanged, which binds the views and listeners.
        setContentView(R.layout.activity_member_leave);
    }

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);
        // Each layout change re-runs onViewChanged, so views are looked up again and listeners are
        // attached again to the new layout.
        contentViewHelper.notifyViewChanged(this);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeHelper = ThemeController.getInstance(this);
        this.memberLeaveService = CpMemberLeaveSvlmp_.getInstance_(this);
        this.sessionManager = AccountInfo.getInstance(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        contentViewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentViewHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Each lookup returns null when the layout lacks that id. The null checks below then skip
        // attaching a listener rather than crash.
        this.titleBar = (CommonTitleBar) finder.internalFindViewById(R.id.commonTitleBar);
        this.agreeCheck = (ImageView) finder.internalFindViewById(R.id.agreeMemberLeaveIv);
        this.submitButton = (Button) finder.internalFindViewById(R.id.agreeBtn);
        this.lowUseLayout = (LinearLayout) finder.internalFindViewById(R.id.lowUseBtn);
        this.serviceDiscontentLayout = (LinearLayout) finder.internalFindViewById(R.id.serviceDiscontentBtn);
        this.customerManageLayout = (LinearLayout) finder.internalFindViewById(R.id.customerDiscontentBtn);
        this.personalDataLayout = (LinearLayout) finder.internalFindViewById(R.id.personalDataWorryBtn);
        this.etcLayout = (LinearLayout) finder.internalFindViewById(R.id.etcBtn);
        this.lowUseRadio = (ImageView) finder.internalFindViewById(R.id.lowUseIv);
        this.serviceDiscontentRadio = (ImageView) finder.internalFindViewById(R.id.serviceDiscontentIv);
        this.customerManageRadio = (ImageView) finder.internalFindViewById(R.id.customerDiscontentIv);
        this.personalDataRadio = (ImageView) finder.internalFindViewById(R.id.personalDataWorryIv);
        this.etcRadio = (ImageView) finder.internalFindViewById(R.id.etcIv);
        this.etcReasonEdit = (EditText) finder.internalFindViewById(R.id.memberLeaveStringEt);

        // These two views are kept only in locals, because they are used just to attach their
        // listeners.
        View agreeCheckbox = finder.internalFindViewById(R.id.agreeMemberLeaveBtn);
        View cancelButton = finder.internalFindViewById(R.id.cancelBtn);

        LinearLayout lowUseButton = this.lowUseLayout;
        if (lowUseButton != null) {
            // Each listener gets the activity itself, so the click handlers act on this activity's
            // fields.
            lowUseButton.setOnClickListener(new MemberLeaveSubmitClickListener(this));
        }

        LinearLayout serviceDiscontentButton = this.serviceDiscontentLayout;
        if (serviceDiscontentButton != null) {
            serviceDiscontentButton.setOnClickListener(new MemberLeaveServiceDiscontentClickListener(this));
        }

        LinearLayout customerDiscontentButton = this.customerManageLayout;
        if (customerDiscontentButton != null) {
            customerDiscontentButton.setOnClickListener(new MemberLeaveCustomerManageClickListener(this));
        }

        LinearLayout personalDataWorryButton = this.personalDataLayout;
        if (personalDataWorryButton != null) {
            personalDataWorryButton.setOnClickListener(new MemberLeavePersonalDataWorryClickListener(this));
        }

        LinearLayout etcButton = this.etcLayout;
        if (etcButton != null) {
            etcButton.setOnClickListener(new MemberLeaveEtcClickListener(this));
        }

        if (agreeCheckbox != null) {
            agreeCheckbox.setOnClickListener(new MemberLeaveAgreeCheckClickListener(this));
        }

        Button submitButton = this.submitButton;
        if (submitButton != null) {
            submitButton.setOnClickListener(new MemberLeaveAgreeClickListener(this));
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(new MemberLeaveCancelClickListener(this));
        }

        // Runs after every listener is attached and after each view change, so the default reason
        // is reapplied each time a layout is set.
        selectDefaultReason();
    }
}
