/*
 * Records the authority filter chosen on the search screen by turning the option id back into a
 * SearchAuthType constant.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.model.types.SearchAuthType;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;

class FilterAuthListener implements OptionListViewGroup.OptionSelectListener
{
    final SearchFilterActivity activity;


    FilterAuthListener(SearchFilterActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onOptionSelected(String id, Boolean isChecked)
    {
        // valueOf throws IllegalArgumentException when id names no constant; the value is only
        // stored here and reaches the list when returnResult packs it.
        activity.authType = SearchAuthType.valueOf(id);
    }
}
