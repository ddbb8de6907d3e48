package com.pelbera.payAppLite.ui.view.seller.payment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;

import com.pelbera.payAppLite.R;

import j.a.a.b.a_2;
import j.a.a.b.c_2;

public final class CombineCardPaymentActivity_ extends PaymentBaseActivity implements a_2
{

    private final c_2 viewInjector = new c_2();

    @Override
    public<T extends View> T a(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity's own injector is made current while fields are injected and the superclass
        // runs onCreate, then the previous one is restored, so nested injection sees the right
        // injector.
        c_2 previousViewInjectorSet = c_2.a(viewInjector);
        initInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousViewInjectorSet);
        // Setting the layout here triggers view binding through the overridden setContentView.
        setContentView(R.layout.activity_combine_card_payment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload rebinds views after the layout is attached, so lookups
        // never run before inflation.
        viewInjector.a(this);
    }

    private void initInjections(Bundle savedInstanceState) {
        themeController = ThemeController.getInstance(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.a(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.a(this);
    }

}
