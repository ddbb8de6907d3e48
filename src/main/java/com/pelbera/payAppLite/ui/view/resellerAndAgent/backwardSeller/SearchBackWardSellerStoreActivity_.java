/*
 * Completes the search form at runtime: onCreate swaps in this activity's notifier so that
 * initialize can register it, set the theme helper and read the four criteria extras, runs the
 * base onCreate, restores the previous notifier and sets the layout. Each setContentView overload
 * notifies, and onViewChanged finds the title bar and the date and keyword views, wires the search
 * and reset buttons, then calls setupTitleBar, which binds the values from the extras into the
 * filter views.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.SearchDateView;
import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchBackWardSellerStoreActivity_ extends SearchBackWardSellerStoreBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Only keys that are present are copied, so an absent key keeps the "" default (null for
     * searchDateType), while a key sent with a null value, as after clearSearch on the store
     * screen, sets the field to null.
     */
    private void readExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            if (bundle.containsKey("startDate"))
            {
                startDate = bundle.getString("startDate");
            }
            if (bundle.containsKey("endDate"))
            {
                endDate = bundle.getString("endDate");
            }
            if (bundle.containsKey("keyword"))
            {
                keyword = bundle.getString("keyword");
            }
            if (bundle.containsKey("searchDateType"))
            {
                searchDateType = (SearchDateType) bundle.getSerializable("searchDateType");
            }
        }
    }


	@Override
	public <T extends android.view.View> T internalFindViewById(int paramInt) {
		return (T) findViewById(paramInt);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(injector);
		initialize(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousViewBinder);
		setContentView(R.layout.activity_search_back_ward_seller_store);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		injector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Rereads the extras so that a replacement intent refills the criteria; the filter views
		// show them only after setupFilters runs again.
		readExtras();
	}

	private void initialize(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		this.themeHelper = ThemeController.getInstance(this);
		readExtras();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		injector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		injector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void onViewChanged(HasViews view) {
		titleBar = (CommonTitleBar) view.internalFindViewById(R.id.commonTitleBar);
		searchDateView = (SearchDateView) view.internalFindViewById(R.id.searchDateVg);
		searchTextView = (SearchKeywordView) view.internalFindViewById(R.id.searchTextVg);
		View view_searchBtn = view.internalFindViewById(R.id.searchBtn);
		View view_resetBtn = view.internalFindViewById(R.id.resetBtn);
		// A button missing from the layout is skipped instead of failing.
		if (view_searchBtn!=null) view_searchBtn.setOnClickListener(new SearchButtonClickListener(this));
		if (view_resetBtn!=null) view_resetBtn.setOnClickListener(new ResetButtonClickListener(this));
		// Runs last because setupFilters binds into the date and keyword views found above.
		setupTitleBar();
	
	}

}
