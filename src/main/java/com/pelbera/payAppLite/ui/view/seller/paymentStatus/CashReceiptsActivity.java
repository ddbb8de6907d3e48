/*
 * Runs a two-page ViewPager with two tab buttons that must stay in agreement. A tab click goes
 * through selectTab, which moves the pager and sets the toggles; a swipe reaches updateTabState
 * through TabPageChangeListener. setupTabs must run after the title bar, pager and tab views are
 * assigned, since it uses all of them.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.CustomObj.TapButtonBase;

/**
 * Two tab screen: index 0 is the complete tab and any other index is the cancel tab.
 */
public class CashReceiptsActivity extends BaseActivity {
    /**
     * Holds the activity itself from onCreate onward and is null before that.
     */
    Context context;

    TapButtonBase completeTab;

    TapButtonBase cancelTab;

    CommonTitleBar titleBar;

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public void setupTabs() {
        titleBar.setContext(this);
        titleBar.setLeftListener(new ReceiptTabEmptyListener(this));
        titleBar.setActionListener(new GoodsRegisterClickListener(this));

        // The pager adapter reports two pages; setCurrentItem and the tab toggles rely on that
        // count.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // Sets the toggle state directly because the listener added just above may not fire for
        // the page that is already current.
        selectTab(0);
    }

    private void selectTab(int index) {
        // updateTabState is also called directly, so the toggles are correct even when no page
        // change event follows this move.
        viewPager.setCurrentItem(index);
        updateTabState(index);
    }

    /**
     * Both toggles are cleared first, so exactly one tab stays on.
     */
    final void updateTabState(int index) {
        completeTab.setTogle(false);
        cancelTab.setTogle(false);
        if (index == 0)
            completeTab.setTogle(true);
        else
            cancelTab.setTogle(true);
    }

    public void onClick(View v) {
        // Only the two tab ids are handled; clicks from other views are ignored.
        switch (v.getId()) {
            // The two tab ids map to pager indexes 0 and 1, which must stay within the adapter's
            // count of 2.
            case R.id.receiptCompleteTab:
                selectTab(0);
                break;
            case R.id.receiptCancelTab:
                selectTab(1);
                break;
        }
    }

    /**
     * Its count of 2 is what lets the pager accept indexes 0 and 1; ViewPager clamps
     * setCurrentItem to the range 0 to count minus 1.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            return null;
        }
    }
}
