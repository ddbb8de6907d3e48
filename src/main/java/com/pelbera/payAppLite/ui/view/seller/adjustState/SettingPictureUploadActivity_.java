/*
 * Picture-upload screen on top of AdjustCompleteActivity: it injects themeHelper, memberService,
 * session and apiInitialization, reads the isAddImageUpload extra into submitted, then binds the
 * layout's views into the inherited fields. Each setContentView overload fires the instance
 * OnViewChangedNotifier, so onViewChanged binds the title bar, upload modules and texts, attaches
 * the close-button listener and calls initialize. hideIndicator and showIndicator hand their work
 * to runnables through UiThreadExecutor.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeController;
import app.account.AccountInfo;

import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.CustomObj.CustomGridView;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.ui.ViewGroup.ImageNewModule;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingPictureUploadActivity_ extends AdjustCompleteActivity implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        formLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.importantImageLl));
        attachmentGrid = ((CustomGridView) hasViews.internalFindViewById(R.id.gridView));
        helpText = ((TextView) hasViews.internalFindViewById(R.id.typeAddTextTv));
        submittedTitle = ((TextView) hasViews.internalFindViewById(R.id.addImageUpload1Tv));
        submittedMessage = ((TextView) hasViews.internalFindViewById(R.id.addImageUpload2Tv));
        companyUploadView = ((ImageNewModule) hasViews.internalFindViewById(R.id.companyImageModule));
        bankUploadView = ((ImageNewModule) hasViews.internalFindViewById(R.id.bankImageModule));
        idCardUploadView = ((ImageNewModule) hasViews.internalFindViewById(R.id.idCardImageModule));
        storeUploadView = ((ImageNewModule) hasViews.internalFindViewById(R.id.storeImageModule));
        goodUploadView = ((ImageNewModule) hasViews.internalFindViewById(R.id.goodImageModule));
        {
            View view = hasViews.internalFindViewById(R.id.closeBtn);
            if (view != null)
            {
                view.setOnClickListener(new SettingPictureClickListener(this));
            }
        }
        // Called after every field is bound, and again on each setContentView call, so initialize
        // sees the views of the current content.
        initialize();
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        // Plain findViewById: null before setContentView or when the layout lacks the id, which
        // leaves that field null and skips the close listener.
        return findViewById(id);
    }

    @Override
    public void hideIndicator()
    {
        // Hands the hiding to SettingPictureRefreshRunnable through UiThreadExecutor with an empty
        // task id and zero delay instead of calling the superclass directly.
        UiThreadExecutor.runTask("", new SettingPictureRefreshRunnable(this), 0L);
    }

    @Override
    public void showIndicator(Context context)
    {
        UiThreadExecutor.runTask("", new SettingPictureContextRunnable(this, context), 0L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The instance notifier is current while onCreateAfterInject registers this listener, so
        // the registration lands on it; after the previous notifier is restored, setContentView
        // still reaches this listener through the instance notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        onCreateAfterInject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set only after the injection and super.onCreate, so onViewChanged and initialize see the
        // services and submitted already set.
        setContentView(R.layout.activity_setting_picture_upload);
    }

    private void onCreateAfterInject(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController.getInstance(this);
        memberService = CpMemberSvImp_.getInstance_(this);
        session = AccountInfo.getInstance(this);
        apiInitialization = ApiInitialization_.getInstance_(this);
        readExtras();
    }

    private void readExtras()
    {
        Bundle extras_ = getIntent().getExtras();
        // With no extras, or without the key, submitted keeps its current value.
        if (extras_ == null)
        {
            return;
        }
        if (extras_.containsKey("isAddImageUpload"))
        {
            submitted = ((Boolean) extras_.getSerializable("isAddImageUpload"));
        }
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // Only submitted is refreshed for the new intent; views that initialize already set up are
        // not rebuilt here.
        readExtras();
    }

    // Let the UI-thread runnables reach the superclass implementations.
    static void attachSuper(SettingPictureUploadActivity_ activity, Context context)
    {
        activity.superAttach(context);
    }

    static void refreshSuper(SettingPictureUploadActivity_ activity)
    {
        activity.superRefresh();
    }

    private void superAttach(Context context)
    {
        super.showIndicator(context);
    }

    private void superRefresh()
    {
        // Calling super directly bypasses the override above, which would only hand the task to a
        // runnable again.
        super.hideIndicator();
    }
}
