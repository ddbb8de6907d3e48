/*
 * Binds the notice settings screen for NoticeSettingActivity. onCreate sets the theme controller,
 * member service and account session while this activity's notifier is current, runs the parent
 * onCreate, then inflates activity_notice_setting. Each setContentView overload notifies the
 * binder, whose onViewChanged stores the title bar, both buttons, the list, three rows and three
 * switches, attaches the cancel and save handlers, and calls setupViews. Every view lookup
 * finishes before setupViews, so it can read all the stored fields.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.account.AccountInfo;
import app.theme.ThemeController;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.ui.ViewGroup.SwitchViewGroup;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NoticeSettingActivity_ extends NoticeSettingActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this activity's notifier while fields are injected, then restore the previous one
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Must come before super.onCreate so memberService and session are set before the parent
        // onCreate runs.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);

        setContentView(R.layout.activity_notice_setting);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged(((HasViews) this));
    }

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
    	themeHelper = ThemeController.getInstance( this );
        memberService = CpMemberSvImp_.getInstance_( this );
        session = AccountInfo.getInstance( this );
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        // confirmButton is the view with id saveBtn.
        cancelButton = ((Button) hasViews.internalFindViewById(R.id.cancelBtn));
        confirmButton = ((Button) hasViews.internalFindViewById(R.id.saveBtn));
        noticeList = ((CommonListView) hasViews.internalFindViewById(R.id.listView));
        // Row fields and ids are crossed: calculateLayout holds cancelPaymentRl, cancelLayout
        // holds completeAdjustRl and paymentLayout holds completePaymentRl, so go by the id when
        // you edit a row.
        paymentLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.completePaymentRl));
        calculateLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.cancelPaymentRl));
        cancelLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.completeAdjustRl));
        // calculateSwitch is the view with id adjuseSvg; paymentSwitch and cancelSwitch match
        // their own ids.
        paymentSwitch = ((SwitchViewGroup) hasViews.internalFindViewById(R.id.paymentSvg));
        cancelSwitch = ((SwitchViewGroup) hasViews.internalFindViewById(R.id.cancelSvg));
        calculateSwitch = ((SwitchViewGroup) hasViews.internalFindViewById(R.id.adjuseSvg));

        // If the layout lacks a button, that button gets no handler and its field stays null when
        // setupViews runs.
        if (cancelButton!= null) {
            cancelButton.setOnClickListener(new NoticeSettingBackListener(this));
        }
        if (confirmButton!= null) {
            confirmButton.setOnClickListener(new NoticeSettingSaveListener(this));
        }

        setupViews();
    }

}
