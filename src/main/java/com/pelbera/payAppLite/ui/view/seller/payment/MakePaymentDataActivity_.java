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

import j.a.a.b.a_2;
import j.a.a.b.b_2;
import j.a.a.b.c_2;

/**
 * Tab activity for entering payment data; reads the starting tab from extras and binds buttons and
 * pager.
 */
public final class MakePaymentDataActivity_ extends PaymentTabActivity
    implements a_2, b_2
{
    private final c_2 viewInjector = new c_2();

    private void readExtras() {
        // Missing extras or a missing "tap" key leave selectedTab at its current value.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("tap")) {
                selectedTab= extras_.getInt("tap");
            }
        }
    }

    @Override
    public<T extends View> T a(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Own injector is current during field injection and super.onCreate, and the previous one
        // is restored before the layout is set.
        c_2 previousViewInjectorSet = c_2.a(viewInjector);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousViewInjectorSet);
        setContentView(R.layout.activity_make_payment_data);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.a((a_2) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent updates the selected tab from its extras.
        super.setIntent(newIntent);
        readExtras();
    }

    private void initFields(Bundle savedInstanceState) {
        // Registers this activity as the notification target before fields are assigned.
        c_2.a((b_2) this);
        themeController = ThemeController.getInstance(this);
        presenter = ContextPaymentDataSingleton.getInstanceForContext(this);
        session = AccountInfo.getInstance(this);
        // Read during onCreate so the tab is known before the views are bound.
        readExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.a((a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.a((a_2) this);
    }

    @Override
    public void a(a_2 finder_) {
        calculatorToggle = (TapButtonBase)finder_.a(R.id.calculatorTap);
        goodsToggle = (TapButtonBase)finder_.a(R.id.selectGoodsTap);
        viewPager = (ViewPager)finder_.a(R.id.pager);
        countView = (TextView)finder_.a(R.id.goodsCntTv);
        priceView = (TextView)finder_.a(R.id.totalPriceTv);
        navigationBar = (CommonTitleBar)finder_.a(R.id.commonTitleBar);
        payButton = (TitledButton)finder_.a(R.id.paymentBtn);
        View resetBtnView_= finder_.a(R.id.resetBtn);
        // Each listener is attached only when its view exists in the layout.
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
        // Runs after all views and listeners are bound.
        initView();
    }
}
