/*
 * Finishes the held search activity when the title bar's right button is pressed, without setting
 * a result first.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class FinishOnCloseListener implements CommonTitleBar.TitleBarRightListener {

    final SearchMemberSubPaymentActivity activity;

    FinishOnCloseListener(SearchMemberSubPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onRightClick() {
        activity.finish();
    }
}
