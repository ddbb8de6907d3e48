/*
 * Binds the payment search screen onto SearchMemberSubPaymentActivity. Injection registers this
 * object for view callbacks, sets the theme helper and reads the searchAuthType and searchUseType
 * extras before the base onCreate runs. Inflating the layout then fires onViewChanged, which binds
 * the title bar, the two option groups and the keyword view, attaches the search and reset
 * buttons, and calls setupView. The extras come from SearchLaunchListener, and setIntent reads
 * them again when a new intent arrives.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.core.model.types.SearchAuthType;
import com.pelbera.core.model.types.SearchUseType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

import app.theme.ThemeController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchMemberSubPaymentActivity_
    extends SearchMemberSubPaymentActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id) ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only around injection so the listener registration lands on
        // onViewChangedNotifier_; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectServices(savedInstanceState) ;
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so the views are still null while the base
        // onCreate runs.
        setContentView(R.layout.activity_search_member_sub_payment);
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
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        authTypeView = ((OptionListViewGroup) hasViews.internalFindViewById(R.id.searchTypeVg));
        useTypeView = ((OptionListViewGroup) hasViews.internalFindViewById(R.id.searchstatusVg));
        keywordView = ((SearchKeywordView) hasViews.internalFindViewById(R.id.searchTextVg));
        {
            // Each button is optional; a layout without it simply gets no listener.
            View view = hasViews.internalFindViewById(R.id.searchBtn);
            if (view!= null) {
                view.setOnClickListener(new SearchDoneClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.resetBtn);
            if (view!= null) {
                view.setOnClickListener(new SearchResetClickListener(this));
            }
        }
        // setupView runs after every view field is assigned.
        setupView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    private void loadExtras() {
        // Missing keys keep the current values, so opening without extras leaves searchAuthType
        // and searchUseType at whatever the base class holds.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("searchAuthType")) {
                // The cast expects the serializable to be a SearchAuthType, which is the type
                // SearchLaunchListener puts.
                searchAuthType = ((SearchAuthType) extras_.getSerializable("searchAuthType"));
            }
            if (extras_.containsKey("searchUseType")) {
                searchUseType = ((SearchUseType) extras_.getSerializable("searchUseType"));
            }
        }
    }

}
