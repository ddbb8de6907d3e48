/*
 * Concrete list screen that fills MemberSubListActivity's fields through the AndroidAnnotations
 * view notifier. onCreate swaps in this activity's notifier, registers it as listener, assigns the
 * theme helper, member service and adapter, runs the parent onCreate, restores the old notifier
 * and inflates the list layout. Each setContentView overload notifies viewBinder, which calls
 * onViewChanged to look up the views and then initList.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.member.view.NotifyViewFactory_;
import app.theme.ThemeController_;
import com.pelbera.core.model.imp.CpMemberSubSvImp_;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MemberSubManagmentActivity_ extends MemberSubListActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();


    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged((HasViews) this);
    }


    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged((HasViews) this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this activity's notifier is active only while the superclass initializes
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        // viewBinder keeps that registration after the old notifier is restored, so this inflation
        // still reaches onViewChanged.
        setContentView(R.layout.activity_member_sub_managment);
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged((HasViews) this);
    }


    private void initDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // onResume reads themeHelper for the company type and loadData uses memberSubService, so
        // both are set before any of that runs.
        themeHelper = ThemeController_.getInstance_(this);
        memberSubService = CpMemberSubSvImp_.getInstance_(this);
        adapter = NotifyViewFactory_.getInstance_(this);
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view id missing from the layout leaves its field null; initList runs only after every
        // field is assigned.
        listView = (CommonListView) hasViews.internalFindViewById(R.id.listView);
        commonTitleBar = (CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar);
        searchResultVg = (SearchResultView) hasViews.internalFindViewById(R.id.searchResultVg);
        subAccountCntTv = (TextView) hasViews.internalFindViewById(R.id.subAccountCntTv);
        subAccountCntLl = (LinearLayout) hasViews.internalFindViewById(R.id.subAccountCntLl);
        noData = (TogglePanelViewGroup) hasViews.internalFindViewById(R.id.noData);

        initList();
    }
}
