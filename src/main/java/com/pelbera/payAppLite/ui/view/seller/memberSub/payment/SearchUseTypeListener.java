/*
 * Stores the use-type option picked in the filter list on the search activity; the option key is
 * converted with SearchUseType.valueOf.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.core.model.types.SearchUseType;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;

class SearchUseTypeListener implements OptionListViewGroup.OptionSelectListener {

    final SearchMemberSubPaymentActivity activity;

    SearchUseTypeListener(SearchMemberSubPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onOptionSelected(String key, Boolean value) {
        // A key that is not a SearchUseType constant name makes valueOf throw
        // IllegalArgumentException; the Boolean value is not used.
        activity.searchUseType = SearchUseType.valueOf(key);
    }
}
