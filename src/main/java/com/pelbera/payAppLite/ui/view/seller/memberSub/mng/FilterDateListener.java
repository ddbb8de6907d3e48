/*
 * Copies date range changes from the date view into the search activity's fields, which
 * returnResult later sends back to the list screen.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.payAppLite.ui.ViewGroup.SearchDateView;

class FilterDateListener implements SearchDateView.DateRangeListener
{
    final SearchFilterActivity activity;


    FilterDateListener(SearchFilterActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onDateRangeChanged(SearchDateType type, String startDate, String endDate)
    {
        activity.dateType = type;

        // The type is always overwritten, but a null bound keeps the earlier value, so the view
        // can report one end without erasing the other.
        if (startDate != null)
            activity.startDate = startDate;

        if (endDate != null)
            activity.endDate = endDate;
    }
}
