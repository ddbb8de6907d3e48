/*
 * Stores the auth-type option picked in the filter list on the search activity; the option key is
 * converted with SearchAuthType.valueOf.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.core.model.types.SearchAuthType;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;

class SearchAuthTypeListener implements OptionListViewGroup.OptionSelectListener {

    final SearchMemberSubPaymentActivity activity;

    SearchAuthTypeListener(SearchMemberSubPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onOptionSelected(String key, Boolean value) {
        // A key that is not a SearchAuthType constant name makes valueOf throw
        // IllegalArgumentException; the Boolean value is not used.
        activity.searchAuthType = SearchAuthType.valueOf(key);
    }
}
