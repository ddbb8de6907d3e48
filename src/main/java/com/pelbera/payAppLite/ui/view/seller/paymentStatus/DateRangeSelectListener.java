/*
 * Copies the range picked in the date view into the search screen's fields, which submitResult
 * later writes into the result intent.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.payAppLite.ui.ViewGroup.SearchDateView;

class DateRangeSelectListener implements SearchDateView.DateRangeListener {
    final PaymentSearchActivity activity;

    DateRangeSelectListener(PaymentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateRangeChanged(SearchDateType type, String startDate, String endDate) {
        // The type is replaced on every call, even when both dates are null.
        activity.dateType = type;
        // A null date keeps the stored one.
        if (startDate != null) {
            activity.startDate = startDate;
        }
        if (endDate != null) {
            activity.endDate = endDate;
        }
    }
}
