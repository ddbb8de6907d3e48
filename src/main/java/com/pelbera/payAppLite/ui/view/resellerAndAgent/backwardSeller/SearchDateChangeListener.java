package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.payAppLite.ui.ViewGroup.SearchDateView;

/**
 * Copies the date-range picker's choice into the activity's filter fields.
 */
class SearchDateChangeListener implements SearchDateView.DateRangeListener {

	final SearchBackWardSellerStoreBaseActivity activity;
	
	SearchDateChangeListener(SearchBackWardSellerStoreBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDateRangeChanged(SearchDateType type, String startDate,	String endDate) {
		activity.searchDateType = type;
		// isEmpty() is evaluated before the null test, so a null date throws here.
		if(!startDate.isEmpty() || startDate != null){
			activity.startDate = startDate;
		}
		if(!endDate.isEmpty() || endDate != null){
			activity.endDate = endDate;
		}
	}

}
