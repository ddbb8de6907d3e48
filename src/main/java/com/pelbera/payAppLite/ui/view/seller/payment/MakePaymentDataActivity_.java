/*
 * Activity built on PaymentTabActivity that injects fields, reads the selected tab from the
 * launching intent, and binds views and click listeners through an OnViewChangedNotifier. onCreate
 * installs its own notifier, registers itself, sets the singletons and extras, runs the parent
 * onCreate, restores the previous notifier and then sets activity_make_payment_data. Each
 * setContentView overload notifies after the parent call, so onViewChanged looks up the tabs,
 * pager, totals, title bar and pay button, attaches listeners and ends with initView.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.account.AccountInfo;
import app.theme.ThemeController;
import app.goods.ContextPaymentDataSingleton;

import com.pelbera.core.ui.CustomObj.TitledButton;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.CustomObj.TapButtonBase;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MakePaymentDataActivity_ extends PaymentTabActivity
    implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // selectedTab is overwritten only when the tap extra exists; with no extras or no such
            // key it keeps its current value.
            if (extras_.containsKey("tap")) {
                selectedTab= extras_.getInt("tap");
            }
        }
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewInjectorSet = OnViewChangedNotifier.replaceNotifier(viewInjector);
        // initFields runs before super.onCreate, so the singletons and selectedTab are already set
        // when the parent's onCreate runs, and it runs while viewInjector is current so the
        // registration lands on it.
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewInjectorSet);
        setContentView(R.layout.activity_make_payment_data);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Extras are read again whenever the intent is replaced, so a new tap value updates
        // selectedTab; initView is not re-run here.
        readExtras();
    }

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController.getInstance(this);
        presenter = ContextPaymentDataSingleton.getInstanceForContext(this);
        session = AccountInfo.getInstance(this);
        readExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews finder_) {
        calculatorToggle = (TapButtonBase)finder_.internalFindViewById(R.id.calculatorTap);
        goodsToggle = (TapButtonBase)finder_.internalFindViewById(R.id.selectGoodsTap);
        viewPager = (ViewPager)finder_.internalFindViewById(R.id.pager);
        countView = (TextView)finder_.internalFindViewById(R.id.goodsCntTv);
        priceView = (TextView)finder_.internalFindViewById(R.id.totalPriceTv);
        navigationBar = (CommonTitleBar)finder_.internalFindViewById(R.id.commonTitleBar);
        payButton = (TitledButton)finder_.internalFindViewById(R.id.paymentBtn);
        // The reset button is not kept in a field; it is looked up only so its listener can be
        // attached.
        View resetBtnView_= finder_.internalFindViewById(R.id.resetBtn);
        // Each listener is attached only if its view exists in the layout, so a missing id leaves
        // that control without a handler instead of throwing.
        if (calculatorToggle != null) {
            calculatorToggle.setOnClickListener(new MakePaymentDataClickListener(this));
        }
        if (goodsToggle != null) {
            goodsToggle.setOnClickListener(new MakePaymentDataTapListener(this));
        }
        if (resetBtnView_ != null) {
            resetBtnView_.setOnClickListener(new MakePaymentDataResetListener(this));
        }
        if (payButton != null) {
            payButton.setOnClickListener(new MakePaymentDataSubmitListener(this));
        }
        // initView runs after all fields and listeners are assigned, once per notifyViewChanged,
        // so every setContentView call repeats it.
        initView();
    }
}
