/*
 * Applies a new date range from the month picker to the payment list. It writes both dates into
 * searchData, resets the request sort to TOTAL_PRICE_DESC and reloads, leaving the auth, use and
 * keyword filters as they are.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.core.model.types.PaymentSortType;
import com.pelbera.payAppLite.ui.ViewGroup.CalendarViewGroup;

class PaymentDateRangeListener
    implements CalendarViewGroup.DateRangeListener
{

    final MemberSubPaymentController controller;

    PaymentDateRangeListener(MemberSubPaymentController controller) {
        this.controller = controller;
    }

    @Override
    public void onRangeChanged(String startDate, String endDate) {
        controller.searchData.setStartDate(startDate);
        controller.searchData.setEndDate(endDate);
        controller.requestSortType = PaymentSortType.TOTAL_PRICE_DESC;
        controller.refresh();
    }

}
