/*
 * Holds the search form's criteria: the date and keyword views write changes straight into the
 * fields through their listeners, resetSearch restores the defaults and rebinds the views, and
 * submitSearch returns the fields as extras with RESULT_OK and finishes. setupTitleBar must run
 * after the views are found, since setupFilters uses them.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.SearchDateView;
import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

public class SearchBackWardSellerStoreBaseActivity extends BaseActivity{

	CommonTitleBar titleBar;
	SearchDateView searchDateView;
	SearchKeywordView searchTextView;
	String startDate = "";
	String endDate = "";
	String keyword = "";
	SearchDateType searchDateType;
	
	/**
	 * Each call binds new listener objects to the views together with the current field values.
	 */
	public void setupFilters() {
		this.searchDateView.bind(this.getBaseContext().getResources().getString(R.string.period), searchDateType,	startDate, endDate, new SearchDateChangeListener(this));
		this.searchTextView.bind(this.getBaseContext().getResources().getString(R.string.searchName),
				keyword,
				new KeywordChangeListener(this),
				new KeywordSearchListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public void setupTitleBar(){
		titleBar.setContext(this);
		titleBar.setRightListener(new CloseActivityListener(this));
		setupFilters();
	}
	
	/**
	 * Blanks the fields with "" and sets ALL, so a later submit sends empty strings rather than
	 * nulls.
	 */
	public void resetSearch() {
		this.startDate = "";
		this.endDate = "";
		this.keyword = "";
		this.searchDateType = SearchDateType.ALL;
		setupFilters();
	}
    
	public  void submitSearch() {
		Intent result = new Intent();
		result.putExtra("startDate", startDate);
		result.putExtra("endDate", endDate);
		result.putExtra("keyword", keyword);
		// These keys match what onActivityResult on the store screen reads.
		result.putExtra("searchDateType", searchDateType);
		this.setResult(Activity.RESULT_OK, result);
		finish();
	}
	
}
