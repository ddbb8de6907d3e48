/*
 * Wires the member settings screen to its services and views. onCreate installs this activity's
 * own change notifier, obtains theme, API initialization, login, member and account objects
 * through getInstance_, runs the base onCreate, restores the prior notifier and then inflates the
 * settings layout. Each setContentView overload notifies the instance notifier. That notifier
 * calls onViewChanged, which binds the header texts, the profile image and the menu rows, and
 * gives every row or button it finds its own click listener built around this activity. Binding
 * here loads no data.
 */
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

public final class SettingActivity_ extends MemberSettingActivity implements HasViews, OnViewChangedListener {
    /**
     * Kept per instance so setContentView can reach the listener registered in init_, whichever
     * notifier is globally current later.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Install this activity's notifier while dependencies are injected, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection runs before the base onCreate so inherited code sees the services set, and
        // while this notifier is current so the registration in init_ lands on it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Calls the int overload below, which triggers onViewChanged once the layout is inflated.
        setContentView(R.layout.activity_setting);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with the notifier installed in onCreate; calling init_ at any other time would
        // attach this activity to a different notifier.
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
        // Every field is assigned from the current layout, so an id missing from it leaves that
        // field null rather than failing.
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        nameText = ((TextView) hasViews.internalFindViewById(R.id.nameTv));
        idText = ((TextView) hasViews.internalFindViewById(R.id.idTv));
        appVersionText = ((TextView) hasViews.internalFindViewById(R.id.versionNameTv));
        // The info-change row's clicks go to SettingDelegateClickListener.
        infoChangeRow = ((LinearLayout) hasViews.internalFindViewById(R.id.infoChangeLl));
        passwordChangeRow = ((LinearLayout) hasViews.internalFindViewById(R.id.passwordChangeLl));
        bellSettingRow = ((LinearLayout) hasViews.internalFindViewById(R.id.bellSettingLl));
        noticeRow = ((LinearLayout) hasViews.internalFindViewById(R.id.noticeLl));
        useInfoRow = ((LinearLayout) hasViews.internalFindViewById(R.id.useInfoLl));
        cardReaderRow = ((LinearLayout) hasViews.internalFindViewById(R.id.cardReaderLl));
        paymentAdjustInfoRow = ((LinearLayout) hasViews.internalFindViewById(R.id.paymentAdjustInfoLl));
        nextDayAdjustRow = ((LinearLayout) hasViews.internalFindViewById(R.id.nextDayAdjustLl));
        faqRow = ((LinearLayout) hasViews.internalFindViewById(R.id.faqLl));
        plusImageUploadRow = ((LinearLayout) hasViews.internalFindViewById(R.id.plusImageUploadLl));
        // The profile image and the name, id and version texts get no listener here; they are only
        // bound as fields.
        profileImage = ((ImageView) hasViews.internalFindViewById(R.id.sellerStoreIv));
        // These three views are only click targets, so they stay local instead of becoming fields.
        View logoutActiveBtn = hasViews.internalFindViewById(R.id.logoutLlBtn);
        View useInfoActiveBtn = hasViews.internalFindViewById(R.id.useInfoLlBtn);
        View paymentOptionBtn = hasViews.internalFindViewById(R.id.paymentOptionSettingLl);
        // The listener goes on the title bar view itself, not on a child found by id.
        if (titleBar!= null) {
            titleBar.setOnClickListener(new SettingOptionClickListener(this));
        }
        if (logoutActiveBtn != null) {
            logoutActiveBtn.setOnClickListener(new SettingActionClickListener(this));
        }
        if (infoChangeRow != null) {
            infoChangeRow.setOnClickListener(new SettingDelegateClickListener(this));
        }
        if (passwordChangeRow!= null) {
            passwordChangeRow.setOnClickListener(new PasswordChangeClickForwarder(this));
        }
        if (bellSettingRow!= null) {
            bellSettingRow.setOnClickListener(new BellSettingClickForwarder(this));
        }
        if (noticeRow!= null) {
            noticeRow.setOnClickListener(new NoticeClickForwarder(this));
        }
        if (cardReaderRow!= null) {
            cardReaderRow.setOnClickListener(new CardReaderClickForwarder(this));
        }
        if (paymentAdjustInfoRow!= null) {
            paymentAdjustInfoRow.setOnClickListener(new PaymentAdjustInfoClickForwarder(this));
        }
        // The use-info row and the separate button found at useInfoLlBtn get different listener
        // classes, so the two can react differently.
        if (useInfoRow!= null) {
            useInfoRow.setOnClickListener(new UseInfoClickForwarder(this));
        }
        if (useInfoActiveBtn != null) {
            useInfoActiveBtn.setOnClickListener(new SettingActivityClickRelay(this));
        }
        if (faqRow!= null) {
            faqRow.setOnClickListener(new FaqClickRelay(this));
        }
        if (plusImageUploadRow!= null) {
            plusImageUploadRow.setOnClickListener(new PlusImageUploadClickRelay(this));
        }
        if (paymentOptionBtn != null) {
            paymentOptionBtn.setOnClickListener(new PaymentOptionClickRelay(this));
        }
        if (nextDayAdjustRow!= null) {
            nextDayAdjustRow.setOnClickListener(new SettingMenuClickListener(this));
        }
    }

}
