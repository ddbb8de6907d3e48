/*
 * Relays each page the ViewPager settles on to the payment tab activity, which redraws its toggles
 * for that index; no other page event is overridden.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the two tab toggles in step with the page the user swiped to.
 */
class PaymentPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final PaymentTabActivity activity;

    PaymentPageChangeListener(PaymentTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateToggles(position);
    }
}
