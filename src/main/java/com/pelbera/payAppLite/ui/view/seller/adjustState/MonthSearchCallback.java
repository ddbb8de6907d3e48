/*
 * Ties the calendar's range picker to an AdjustFileController: the picker calls onRangeChanged,
 * and the controller's shared searchData and list are updated from it.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.payAppLite.ui.ViewGroup.CalendarViewGroup;

/**
 * Stores the chosen date range in the controller's search data, then refreshes with it.
 */
class MonthSearchCallback implements CalendarViewGroup.DateRangeListener{
    final AdjustFileController controller;
    MonthSearchCallback(AdjustFileController controller){
        this.controller = controller;
    }

    /**
     * start and end are stored as given, with no check of their order or format.
     */
    public void onRangeChanged(String start, String end){
        // Both dates are set before refresh, so the query never sees only half of the range.
        this.controller.searchData.setStartDate(start);
        this.controller.searchData.setEndDate(end);
        this.controller.refresh();
    }
}
