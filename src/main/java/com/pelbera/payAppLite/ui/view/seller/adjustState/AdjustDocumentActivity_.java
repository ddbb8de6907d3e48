/*
 * Injects services into AdjustDocumentBaseActivity, binds its document-upload views and click
 * targets, and moves indicator calls onto the main thread. onCreate swaps in this activity's
 * notifier while injectDependencies registers with it and fills themeHelper, memberService,
 * commonCodeService, apiInitialization and userSession. It restores the previous notifier after
 * the base onCreate, then sets the layout. Every setContentView overload fires onViewChanged,
 * which looks up the views, attaches a listener to each one present and calls initViews.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountInfo;
import app.theme.ThemeController;

import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CommonCodeSvImp_;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AdjustDocumentActivity_ extends AdjustDocumentBaseActivity implements HasViews, OnViewChangedListener {
    /**
     * Carries this activity's onViewChanged registration; it is current only during injection.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    // Lets the UI-thread runnables reach the base implementation.
    static void callSuperShowIndicator(AdjustDocumentActivity_ activity, Context context) {
        activity.superShowIndicator(context);
    }

    @Override
    public void showIndicator(Context context) {
        // Posts a ShowIndicatorRunnable to the main thread with no delay and returns at once; this
        // override never calls super.showIndicator itself.
        UiThreadExecutor.runTask("", new ShowIndicatorRunnable(this, context), 0L);
    }

    @Override
    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        // Must run while injector is current, since registerOnViewChangedListener adds to the
        // current notifier.
        injectDependencies(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_adjust_document);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        this.injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void hideIndicator() {
        // Like showIndicator, only schedules a runnable on the main thread with no delay;
        // super.hideIndicator is not called here.
        UiThreadExecutor.runTask("", new AdjustDocumentRefreshRunnable(this), 0L);
    }

    /**
     * Static, package-visible bridge that lets a runnable reach the private superHideIndicator.
     */
    static void callSuperHideIndicator(AdjustDocumentActivity_ activity) {
        activity.superHideIndicator();
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Returns null when the current content lacks that id, and the null checks in
        // onViewChanged depend on this.
        return findViewById(i);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.injector.notifyViewChanged((HasViews) this);
    }

    private void injectDependencies(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.themeHelper = ThemeController.getInstance(this);
        this.memberService = CpMemberSvImp_.getInstance_(this);
        this.commonCodeService = CommonCodeSvImp_.getInstance_(this);
        this.apiInitialization = ApiInitialization_.getInstance_(this);
        this.userSession = AccountInfo.getInstance(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.titleBar = (CommonTitleBar) viewFinder.internalFindViewById(R.id.commonTitleBar);
        this.bankNumField = (EditTextViewGroup) viewFinder.internalFindViewById(R.id.bankNumEt);
        this.bankOwnerField = (EditTextViewGroup) viewFinder.internalFindViewById(R.id.bankOwnerEt);
        this.ocrLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.bankTypeBtn);
        this.ocrImageLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.ocrContent1Ll);
        this.bankLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.ocrContent2Ll);
        this.bankImageLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.bankcontentLl);
        this.documentLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.bankImageContentLl);
        this.documentImageLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.idCardBtnLl);
        this.bankInfoLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.bankBtnLl);
        this.bankNameText = (TextView) viewFinder.internalFindViewById(R.id.bankNameTv);
        this.ocrContentText1 = (TextView) viewFinder.internalFindViewById(R.id.ocrContent1Tv);
        this.ocrContentText2 = (TextView) viewFinder.internalFindViewById(R.id.ocrContent2Tv);
        this.bankContentText = (TextView) viewFinder.internalFindViewById(R.id.bankContent1Tv);
        this.bankImageContentText = (TextView) viewFinder.internalFindViewById(R.id.bankImgContent1Tv);
        this.documentInfoText1 = (TextView) viewFinder.internalFindViewById(R.id.documentInfo1Tv);
        this.documentInfoText2 = (TextView) viewFinder.internalFindViewById(R.id.documentInfo2Tv);
        this.uploadHintText = (TextView) viewFinder.internalFindViewById(R.id.idCarduploadTv);
        this.uploadStatusText = (TextView) viewFinder.internalFindViewById(R.id.bankUploadTv);
        this.idCardImageView = (ImageView) viewFinder.internalFindViewById(R.id.idCarduploadlv);
        this.bankImageView = (ImageView) viewFinder.internalFindViewById(R.id.bankUploadlv);
        // The settings-upload row is kept only as a local, because it just needs a click listener.
        View findView = viewFinder.internalFindViewById(R.id.settingUploadLl);
        // Each listener is attached only if its view exists in the current layout. A missing id
        // leaves that row without a click handler instead of throwing.
        if (this.ocrLayout != null) {
            this.ocrLayout.setOnClickListener(new BankNameClickListener(this));
        }

        if (this.ocrImageLayout != null) {
            this.ocrImageLayout.setOnClickListener(new CalcInfoClickListener(this));
        }

        // bankLayout, bankImageLayout and documentLayout all get listeners whose onClick calls
        // openCalcInfo.
        if (this.bankLayout != null) {
            this.bankLayout.setOnClickListener(new OcrContent2ClickListener(this));
        }

        if (this.bankImageLayout != null) {
            this.bankImageLayout.setOnClickListener(new BankContentClickListener(this));
        }

        if (this.documentLayout != null) {
            this.documentLayout.setOnClickListener(new BankImageClickListener(this));
        }

        if (this.documentImageLayout != null) {
            // documentImageLayout holds the idCardBtnLl view, so taps there call
            // selectIdCardImage.
            this.documentImageLayout.setOnClickListener(new IdCardBtnClickListener(this));
        }

        if (this.bankInfoLayout != null) {
            // bankInfoLayout holds the bankBtnLl view; taps call selectBankImage.
            this.bankInfoLayout.setOnClickListener(new BankBtnClickListener(this));
        }

        if (findView != null) {
            findView.setOnClickListener(new DocumentSettingUploadClickListener(this));
        }

        // Runs last, after every view field and listener is set.
        initViews();
    }

    private void superShowIndicator(Context context) {
        // Private, so runnables reach it only through callSuperShowIndicator.
        super.showIndicator(context);
    }

    private void superHideIndicator() {
        super.hideIndicator();
    }
}
