/*
 * Copies date-range changes from the date view into the search screen's fields.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.payAppLite.ui.ViewGroup.SearchDateView;

class SearchDateCallback
implements SearchDateView.DateRangeListener {
    final SearchGoodsBase activity;

    SearchDateCallback(SearchGoodsBase searchGoodsBase) {
        this.activity = searchGoodsBase;
    }

    @Override
    public void onDateRangeChanged(SearchDateType searchDateType, String string, String string2) {
        this.activity.searchDateType = searchDateType;
        // The date type is always replaced, even with null, but a null start or end date keeps the
        // previous value, so a change that reports only a type leaves both dates as they were.
        if (string != null) {
            this.activity.startDate = string;
        }
        if (string2 != null) {
            this.activity.endDate = string2;
        }
    }
}
