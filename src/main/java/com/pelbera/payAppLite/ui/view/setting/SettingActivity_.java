package com.pelbera.payAppLite.ui.view.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountInfo_;
import app.theme.ThemeController_;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.model.imp.LoginSvImp_;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Final subclass of MemberSettingActivity that injects its services and binds the setting menu
 * views and their click handlers.
 */
public final class SettingActivity_ extends MemberSettingActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Install this activity's notifier while dependencies are injected, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection and listener registration must run before super.onCreate, so the base activity
        // already sees its services and the registration lands on this activity's notifier.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The previous notifier is restored before setContentView, so only this activity's own
        // notifier fires for its layout.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_setting);
    }

    /**
     * Registration must come first, while this activity's notifier is the installed one; the
     * singleton services are then resolved for this context.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController_.getInstance_(this);
        apiInitialization = ApiInitialization_.getInstance_(this);
        loginSv = LoginSvImp_.getInstance_(this);
        cpMemberSv = CpMemberSvImp_.getInstance_(this);
        memberInfo = AccountInfo_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies listeners, so fields are rebound whenever the
        // layout is replaced.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        nameText = ((TextView) hasViews.internalFindViewById(R.id.nameTv));
        idText = ((TextView) hasViews.internalFindViewById(R.id.idTv));
        appVersionText = ((TextView) hasViews.internalFindViewById(R.id.versionNameTv));
        // cardLayout holds the info-change row, and its clicks go to SettingDelegateClickListener.
        cardLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.infoChangeLl));
        menuLayout1 = ((LinearLayout) hasViews.internalFindViewById(R.id.passwordChangeLl));
        menuLayout2 = ((LinearLayout) hasViews.internalFindViewById(R.id.bellSettingLl));
        menuLayout3 = ((LinearLayout) hasViews.internalFindViewById(R.id.noticeLl));
        menuLayout4 = ((LinearLayout) hasViews.internalFindViewById(R.id.useInfoLl));
        menuLayout5 = ((LinearLayout) hasViews.internalFindViewById(R.id.cardReaderLl));
        menuLayout6 = ((LinearLayout) hasViews.internalFindViewById(R.id.paymentAdjustInfoLl));
        menuLayout7 = ((LinearLayout) hasViews.internalFindViewById(R.id.nextDayAdjustLl));
        menuLayout8 = ((LinearLayout) hasViews.internalFindViewById(R.id.faqLl));
        menuLayout9 = ((LinearLayout) hasViews.internalFindViewById(R.id.plusImageUploadLl));
        profileImage = ((ImageView) hasViews.internalFindViewById(R.id.sellerStoreIv));
        View logoutActiveBtn = hasViews.internalFindViewById(R.id.logoutLlBtn);
        View useInfoActiveBtn = hasViews.internalFindViewById(R.id.useInfoLlBtn);
        // Payment option, logout and use-info buttons are kept local because they need only a
        // listener, not a field.
        View paymentOptionBtn = hasViews.internalFindViewById(R.id.paymentOptionSettingLl);
        // The whole title bar receives a click listener, not a single button inside it.
        if (titleBar!= null) {
            titleBar.setOnClickListener(new SettingOptionClickListener(this));
        }
        if (logoutActiveBtn != null) {
            logoutActiveBtn.setOnClickListener(new SettingActionClickListener(this));
        }
        if (cardLayout != null) {
            cardLayout.setOnClickListener(new SettingDelegateClickListener(this));
        }
        if (menuLayout1!= null) {
            menuLayout1.setOnClickListener(new PasswordChangeClickForwarder(this));
        }
        if (menuLayout2!= null) {
            menuLayout2.setOnClickListener(new BellSettingClickForwarder(this));
        }
        if (menuLayout3!= null) {
            menuLayout3.setOnClickListener(new NoticeClickForwarder(this));
        }
        if (menuLayout5!= null) {
            menuLayout5.setOnClickListener(new CardReaderClickForwarder(this));
        }
        if (menuLayout6!= null) {
            menuLayout6.setOnClickListener(new PaymentAdjustInfoClickForwarder(this));
        }
        // Both the use-info row and its separate button get listeners, each with its own handler
        // class.
        if (menuLayout4!= null) {
            menuLayout4.setOnClickListener(new UseInfoClickForwarder(this));
        }
        if (useInfoActiveBtn != null) {
            useInfoActiveBtn.setOnClickListener(new SettingActivityClickRelay(this));
        }
        if (menuLayout8!= null) {
            menuLayout8.setOnClickListener(new SettingActivityClickRelayB(this));
        }
        if (menuLayout9!= null) {
            menuLayout9.setOnClickListener(new SettingActivityClickRelayC(this));
        }
        if (paymentOptionBtn != null) {
            paymentOptionBtn.setOnClickListener(new SettingActivityClickRelayD(this));
        }
        if (menuLayout7!= null) {
            menuLayout7.setOnClickListener(new SettingMenuClickListener(this));
        }
    }

}
