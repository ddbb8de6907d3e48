/*
 * Turns the flat list returned by the payment summary search into a single page for the
 * controller. It stores the list in payments, wraps it in a Page, gives the adapter both search
 * objects, and then hands over the page. Last of all it updates the sort label.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.memberSub.data.CpMemberSubPaymentData;
import com.pelbera.core.model.obj.ResultHandler;

import java.util.List;

class PaymentListResultHandler
    implements ResultHandler<List<CpMemberSubPaymentData>>
{

    final MemberSubPaymentController controller;

    PaymentListResultHandler(MemberSubPaymentController controller) {
        this.controller = controller;
    }

    @Override
    public void success(List<CpMemberSubPaymentData> items) {
        controller.payments = items;
        // the whole list is wrapped into a single fixed page
        Page<CpMemberSubPaymentData> page = new Page<CpMemberSubPaymentData> ();
        page.setContent(controller.payments);
        page.setNumber(1);
        page.setTotalElements(1);
        page.setTotalPages(1);
        controller.listAdapter.setSearchData(controller.paymentSearchData, controller.searchData);
        controller.onPageLoaded(page);
        // The label shows the sort that was sent with the request, not the dialog's sortType.
        controller.sortTextView.setText(controller.requestSortType.getName());
    }

}
