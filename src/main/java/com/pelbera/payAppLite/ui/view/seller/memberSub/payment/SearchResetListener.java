/*
 * When the search result chips are dismissed, the controller's loadMore clears the auth, use and
 * keyword filters and reloads the list.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;

class SearchResetListener
    implements SearchResultView.DismissListener
{

    final MemberSubPaymentController controller;

    SearchResetListener(MemberSubPaymentController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismissed() {
        controller.loadMore();
    }

}
