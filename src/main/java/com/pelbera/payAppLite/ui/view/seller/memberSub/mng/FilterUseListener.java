/*
 * Stores the usage filter chosen on the search screen by converting the option id to a
 * SearchUseType constant; an id naming no constant makes valueOf throw IllegalArgumentException.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.model.types.SearchUseType;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;

class FilterUseListener implements OptionListViewGroup.OptionSelectListener
{
    final SearchFilterActivity activity;


    FilterUseListener(SearchFilterActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onOptionSelected(String id, Boolean isChecked)
    {
        activity.useType = SearchUseType.valueOf(id);
    }
}
