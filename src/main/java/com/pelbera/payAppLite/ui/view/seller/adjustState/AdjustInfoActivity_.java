/*
 * Injects themeHelper, memberSession and memberService into AdjustInfoBaseActivity, binds its
 * step, warning and subtitle views, and hands control to setupViews. onCreate makes this
 * activity's notifier current only while injectDependencies registers with it. It restores the
 * previous notifier after the base onCreate, then sets the layout. Each setContentView overload
 * notifies the injector, so onViewChanged rebinds every field, reattaches listeners and runs
 * setupViews again whenever the content changes.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountInfo;
import app.theme.ThemeController;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that injects the session and member service, binds views and three click targets, then
 * sets the views up.
 */
public final class AdjustInfoActivity_ extends AdjustInfoBaseActivity implements HasViews, OnViewChangedListener {
    /**
     * Notifier local to this activity; onViewChanged is registered on it during onCreate.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Returns null for ids absent from the current content, which the null checks in
        // onViewChanged handle.
        return findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // registerOnViewChangedListener attaches to the current notifier, so injection must sit
        // between this swap and the restore.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        injectDependencies(bundle);
        super.onCreate(bundle);
        // Restores the previous notifier once injection and the base onCreate are done.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout calls onViewChanged, which ends with setupViews.
        setContentView(R.layout.activity_adjust_info);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Notifies after the base sets the content, so onViewChanged finds the new views.
        this.injector.notifyViewChanged((HasViews) this);
    }

    /**
     * Runs before super.onCreate so themeHelper, memberSession and memberService are ready for the
     * base class.
     */
    private void injectDependencies(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.themeHelper = ThemeController.getInstance(this);
        this.memberSession = AccountInfo.getInstance(this);
        this.memberService = CpMemberSvImp_.getInstance_(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // Fields are bound by id, and ids don't follow field names: step1Text takes step4Tv, and
        // cardLayout takes kakaoLlBtn.
        this.titleBar = (CommonTitleBar) viewFinder.internalFindViewById(R.id.commonTitleBar);
        this.msFeeLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.storePaymentLlBtn);
        this.namecardLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.step1Ll);
        this.accountLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.step2Ll);
        this.contractLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.step3Ll);
        this.storeLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.step4Ll);
        this.cardLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.kakaoLlBtn);
        this.subfeeText = (TextView) viewFinder.internalFindViewById(R.id.storePaymentTv);
        this.step2Text = (TextView) viewFinder.internalFindViewById(R.id.step2Tv);
        this.step3Text = (TextView) viewFinder.internalFindViewById(R.id.step3Tv);
        this.step1Text = (TextView) viewFinder.internalFindViewById(R.id.step4Tv);
        this.step1DescText = (TextView) viewFinder.internalFindViewById(R.id.adjust1TextTv);
        this.step2DescText = (TextView) viewFinder.internalFindViewById(R.id.adjust2TextTv);
        this.step3DescText = (TextView) viewFinder.internalFindViewById(R.id.adjust3TextTv);
        this.step4DescText = (TextView) viewFinder.internalFindViewById(R.id.adjust4TextTv);
        this.extraText1 = (TextView) viewFinder.internalFindViewById(R.id.waring1Tv);
        this.warningText = (TextView) viewFinder.internalFindViewById(R.id.waring2Tv);
        this.extraText2 = (TextView) viewFinder.internalFindViewById(R.id.waring3Tv);
        this.extraText3 = (TextView) viewFinder.internalFindViewById(R.id.subtitle2Tv);
        this.extraText4 = (TextView) viewFinder.internalFindViewById(R.id.subtitle3Tv);
        this.accountIcon = (ImageView) viewFinder.internalFindViewById(R.id.subtitle2Iv);
        this.namecardIcon = (ImageView) viewFinder.internalFindViewById(R.id.subtitle3Iv);
        this.cancelIcon = (ImageView) viewFinder.internalFindViewById(R.id.storePaymentIv);
        // The settings-upload row needs only a click listener, so it is kept as a local.
        View findView = viewFinder.internalFindViewById(R.id.settingUploadLl);
        // Only three views get click listeners, each only if present; the step layouts are bound
        // but get none here.
        if (this.cardLayout != null) {
            this.cardLayout.setOnClickListener(new KakaoClickListener(this));
        }

        if (this.msFeeLayout != null) {
            this.msFeeLayout.setOnClickListener(new StorePaymentClickListener(this));
        }

        if (findView != null) {
            findView.setOnClickListener(new InfoSettingUploadClickListener(this));
        }
        // Runs after every field is bound and every listener attached, so setupViews can use any
        // of them.
        setupViews();
    }
}
