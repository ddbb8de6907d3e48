/*
 * Binds the next-day adjust screen for NextDayAdjustActivity. During onCreate, with this
 * activity's notifier current, it sets the theme controller, account session, API initialization
 * and member service, runs the parent onCreate, and then inflates activity_next_day_adjust. Each
 * setContentView overload notifies the binder, whose onViewChanged looks up the texts, title bar
 * and three icons, attaches click handlers to the request and close buttons and to the detail
 * text, and finally calls initViews. initViews therefore sees every lookup already stored, with
 * null in any field whose id the layout lacks.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.AccountInfo;
import app.theme.ThemeController;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NextDayAdjustActivity_ extends NextDayAdjustActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this activity's notifier while fields are injected, then restore the previous one
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Runs before super.onCreate so the injected services are already set when the parent
        // onCreate runs.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);

        setContentView(R.layout.activity_next_day_adjust);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged(((HasViews) this));
    }

    private void injectFields(Bundle savedInstanceState) {
        // Lands in viewBinder because replaceNotifier made it the current notifier; without this
        // registration onViewChanged would never be called.
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        themeHelper = ThemeController.getInstance(this);
        session = AccountInfo.getInstance( this );
        apiInitialization = ApiInitialization_.getInstance_( this );
        cpMemberService = CpMemberSvImp_.getInstance_( this );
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
        // Field names do not follow the ids here: summaryText is nextDayAdjustStringTv and
        // detailText is nextDayAdjustString4Tv.
        summaryText = ((TextView) hasViews.internalFindViewById(R.id.nextDayAdjustStringTv));
        detailText = ((TextView) hasViews.internalFindViewById(R.id.nextDayAdjustString4Tv));
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar ));
        iconView1 = ((ImageView) hasViews.internalFindViewById(R.id.nextDayIcon1Iv ));
        iconView2 = ((ImageView) hasViews.internalFindViewById(R.id.nextDayIcon2Iv ));
        iconView3 = ((ImageView) hasViews.internalFindViewById(R.id.nextDayIcon3Iv ));
        View btn_request = ((View) hasViews.internalFindViewById(R.id.reqBtn));
        View btn_close = ((View) hasViews.internalFindViewById(R.id.closeBtn));

        if (btn_request!= null) {
            btn_request.setOnClickListener(new NextDayApplyClickListener(this));
        }
        if (btn_close!= null) {
            btn_close.setOnClickListener(new NextDayCloseClickListener(this));
        }
        // detailText also acts as a tap target, so a click on it goes to
        // NextDayInsuranceClickListener.
        if (detailText!= null) {
            detailText.setOnClickListener(new NextDayInsuranceClickListener(this));
        }

        // Called last so that the fields and listeners above are in place first.
        initViews();
    }

}
