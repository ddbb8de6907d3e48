/*
 * Keeps the cash receipts tab state in step with the pager. Each newly selected page index goes to
 * updateTabState, while scroll progress and scroll state changes are ignored.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import androidx.viewpager.widget.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final CashReceiptsActivity activity;

    TabPageChangeListener(CashReceiptsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateTabState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
