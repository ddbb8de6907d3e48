/*
 * Stores a new date range on the status controller and reloads only the visible tab. The other
 * tabs use the new dates the next time they refresh, since their searches are built from these
 * fields.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.payAppLite.ui.ViewGroup.CalendarViewGroup;

class StatusDateRangeListener
    implements CalendarViewGroup.DateRangeListener
{

    final PaymentStatusController controller;

    StatusDateRangeListener(PaymentStatusController controller) {
        this.controller = controller;
    }

    @Override
    public void onRangeChanged(String startDate, String endDate) {
        controller.startDate = startDate;
        controller.endDate = endDate;
        controller.tabs.get(controller.getCurrentIndex()).refresh();
    }

}
