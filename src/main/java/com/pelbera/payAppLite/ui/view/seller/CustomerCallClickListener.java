/*
 * Forwards a click on the customer-service button, bound to detailCsLlBtn, to dialCustomerService
 * on the CustomerActivity_ it holds.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class CustomerCallClickListener implements android.view.View.OnClickListener {
    final CustomerActivity_ activity;

    CustomerCallClickListener(CustomerActivity_ activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.dialCustomerService();
    }
}
