/*
 * Binds the payment status pager screen onto PaymentStatusController. Before the controller's
 * onCreate runs, injectServices registers this object for view callbacks, sets the theme helper
 * and copies the memberSubID, startDate and endDate extras into the controller's fields, so the
 * tabs built there and bindViews see them. setContentView then fires onViewChanged, which binds
 * the pager, the tab bar, the title bar and the calendar views and calls initPager. setIntent
 * reads the extras again for a new intent.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.theme.ThemeController;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.JWObject.Controller.CustomObj.TabBar;
import com.pelbera.payAppLite.ui.ViewGroup.CalendarViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MemberSubPaymentStatusActivity_
    extends PaymentStatusController
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id) ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier during injection is what ties registerOnViewChangedListener to
        // onViewChangedNotifier_. The old notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectServices(savedInstanceState) ;
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_member_sub_payment_status);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        loadExtras();
    }

    private void injectServices(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController.getInstance(this);
        loadExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // initPager runs only after all five views are assigned.
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        pageIndicator = ((TabBar) hasViews.internalFindViewById(R.id.jwTabBarController));
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        monthSearchView = ((CalendarViewGroup) hasViews.internalFindViewById(R.id.monthSearchVg));
        searchResultView = ((SearchResultView) hasViews.internalFindViewById(R.id.searchResultVg));
        initPager();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    private void loadExtras() {
        // A key that is absent leaves its field untouched, so without extras subMemberId,
        // startDate and endDate stay null.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("memberSubID")) {
                subMemberId = ((String) extras_.getString("memberSubID"));
            }
            if (extras_.containsKey("startDate")) {
                startDate = ((String) extras_.getString("startDate"));
            }
            if (extras_.containsKey("endDate")) {
                endDate = ((String) extras_.getString("endDate"));
            }
        }
    }

}
