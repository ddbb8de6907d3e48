/*
 * Click handler for the sort button that opens the controller's sort dialog; it holds the concrete
 * activity that created it.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.view.View;

class SortButtonClickListener
    implements View.OnClickListener
{

    final MemberSubPaymentActivity_ activity;

    SortButtonClickListener(MemberSubPaymentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSortDialog();
    }

}
