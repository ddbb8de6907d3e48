/*
 * Concrete search screen over SearchFilterActivity. It restores the auth, use and date types from
 * the launching intent, binds the filter views and the search and reset buttons, then calls
 * initTitleBar. onCreate swaps in viewBinder, registers this activity, sets the theme helper,
 * restores the types, runs the parent onCreate, restores the old notifier and inflates the layout.
 * Each setContentView overload notifies viewBinder, which runs onViewChanged, so the views exist
 * before any filter is bound. Dates and keyword are never read from the intent here, since
 * OpenSearchListener sends only the three types.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController_;
import com.pelbera.core.model.types.SearchAuthType;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.core.model.types.SearchUseType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.SearchDateView;
import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchMemberSubActivity_ extends SearchFilterActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();


    /**
     * Only keys present overwrite the fields; the values are the enums OpenSearchListener put as
     * Serializable extras.
     */
    private void restoreSearchParams() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("searchAuthType")) {
                authType = (SearchAuthType) args.getSerializable("searchAuthType");
            }
            if (args.containsKey("searchUseType")) {
                useType = (SearchUseType) args.getSerializable("searchUseType");
            }
            if (args.containsKey("searchDateType")) {
                dateType = (SearchDateType) args.getSerializable("searchDateType");
            }
        }
    }


    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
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
        // The types are restored before super.onCreate and before inflation, so setupFilters,
        // reached from onViewChanged, sees the caller's values.
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        setContentView(R.layout.activity_search_member_sub);
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged((HasViews) this);
    }


    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps the types in step with any intent set later.
        restoreSearchParams();
    }


    private void initDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController_.getInstance_(this);
        restoreSearchParams();
    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged((HasViews) this);
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        commonTitleBar = (CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar);
        searchDateVg = (SearchDateView) hasViews.internalFindViewById(R.id.searchDateVg);
        searchTextVg = (SearchKeywordView) hasViews.internalFindViewById(R.id.searchTextVg);
        searchTypeVg = (OptionListViewGroup) hasViews.internalFindViewById(R.id.searchTypeVg);
        searchstatusVg = (OptionListViewGroup) hasViews.internalFindViewById(R.id.searchstatusVg);

        // The search and reset buttons are not kept in fields; each gets its listener only if the
        // layout contains it.
        View view = hasViews.internalFindViewById(R.id.searchBtn);
        View view1 = hasViews.internalFindViewById(R.id.resetBtn);

        if (view != null) {
            view.setOnClickListener(new SearchSubmitListener(SearchMemberSubActivity_.this));
        }

        if (view1 != null) {
            view1.setOnClickListener(new SearchResetListener(SearchMemberSubActivity_.this));
        }

        // initTitleBar also calls setupFilters, so filters are bound only after all five view
        // fields above are assigned.
        initTitleBar();
    }
}
