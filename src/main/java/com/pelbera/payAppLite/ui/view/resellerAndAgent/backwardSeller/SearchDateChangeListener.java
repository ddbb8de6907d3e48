/*
 * Writes the date view's choice into the search form: the period type is replaced on every call,
 * even with null, while each date is replaced only when it is non-null, so a type change without
 * dates keeps the earlier range.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.payAppLite.ui.ViewGroup.SearchDateView;

class SearchDateChangeListener implements SearchDateView.DateRangeListener {

	final SearchBackWardSellerStoreBaseActivity activity;
	
	SearchDateChangeListener(SearchBackWardSellerStoreBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDateRangeChanged(SearchDateType type, String startDate,	String endDate) {
		activity.searchDateType = type;
		// A null date keeps the stored one.
		if(startDate != null){
			activity.startDate = startDate;
		}
		if(endDate != null){
			activity.endDate = endDate;
		}
	}

}
