/*
 * Hosts two payment entry tabs, a calculator page and a goods page, in a ViewPager with matching
 * toggles. It keeps the price, count and pay button in step with the shared PaymentDataSingleton.
 * Tabs change through toggle clicks, page swipes and a tab index returned by the basket, which
 * checkout opens with request code 0.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.account.MemberSession;
import app.res.strings.util.TextFormatter;
import app.goods.PaymentDataSingleton;
import app.member.dialog.TextDialog;

import com.pelbera.core.ui.CustomObj.TitledButton;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.data.member.type.FeeType;
import com.pelbera.payAppLite.ui.CustomObj.TapButtonBase;

import java.util.Arrays;

public class PaymentTabActivity extends BaseActivity {
    PaymentDataSingleton presenter;

    MemberSession session;

    TapButtonBase calculatorToggle;
    TapButtonBase goodsToggle;

    CommonTitleBar navigationBar;

    TextView     priceView, countView;
    ViewPager    viewPager;
    TitledButton payButton;

    int     selectedTab;
    Context activity;

    /**
     * Moves the pager and updates the toggles together, so both always show the same page.
     */
    private void selectTab(int pageIndex) {
        viewPager.setCurrentItem(pageIndex);
        updateToggles(pageIndex);
    }

    public void initView() {
        navigationBar.setContext(this);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));

        //always start on the first page
        viewPager.setCurrentItem(0);

        //page change listener
        viewPager.addOnPageChangeListener(new PaymentPageChangeListener(this));

        selectTab(0);

        //cart delegate
        presenter.resetInstance();
        // The cart is reset before subscribing, and the subscriber recomputes all three views from
        // the presenter, not from the emitted data.
        presenter.getInstance().subscribe(data -> {
            priceView.setText(TextFormatter.formatWithCommas(presenter.getTotalWithFee()));
            countView.setText(String.valueOf(presenter.getTotalGoodsCount()));
            // Payment needs at least 1000 including fees: at 999 the button stays disabled, and at
            // 1000 it is enabled.
            payButton.setEnabled(presenter.getTotalWithFee() >= 1000);
        });


        // Published after subscribing, so whatever it emits reaches the subscriber above.
        presenter.publish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results of the basket request started in checkout are handled; the tap extra holds
        // the page index to show.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            int    mode   = extras.getInt("tap");
            selectTab(mode);
        }
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the calculator and 1 is the goods list; getCount limits positions to
            // these two, so the null branch is not reached.
            switch (position) {
                case 0:
                    return new CalculatorFragment();
                case 1:
                    return new GoodsSelectFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Entering the goods tab commits temporary goods first; then both toggles are cleared and one
     * is lit, with any index other than 0 lighting goods.
     */
    final void updateToggles(int index) {
        if (index == 1) {
            presenter.commitTempGoods();
        }

        calculatorToggle.setTogle(false);
        goodsToggle.setTogle(false);

        if (index == 0) {
            calculatorToggle.setTogle(true);
        } else {
            goodsToggle.setTogle(true);
        }
    }

    @Override
    public void onDestroy() {
        presenter.reset();
        PaymentDataSingleton.refreshManualGoods();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.calculatorTap:
                selectTab(0);
                break;
            case R.id.selectGoodsTap:
                selectTab(1);
                break;
        }
    }

    public void checkout() {
        // Totals above 10,000,000 are refused with a dialog: 10,000,000 passes and 10,000,001 does
        // not.
        if (presenter.getTotalWithFee() > 10000000) {
            new TextDialog(
                    activity, themeHelper, null, activity.getString(R.string.maxPriceAlert),
                    Arrays.asList(new CommonDialog.ButtonData("확인")),
                    new PaymentRefreshListener(this)
            ).show();
            return;
        }

        // Temporary goods are committed before the basket opens; request code 0 ties the basket's
        // result to onActivityResult.
        presenter.commitTempGoods();
        startActivityForResult(new Intent(this, ShoppingBasketActivity_.class), 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each time this screen resumes, including on return from the basket, the fee type goes
        // back to NONE.
        presenter.setFeeType(FeeType.NONE);
    }

    public void resetPresenter() {
        presenter.reset();
    }
}
