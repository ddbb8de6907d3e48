/*
 * Minimal AppCompatActivity subclass whose only addition is a package-visible ThemeController
 * field for subclasses to set and read.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import androidx.appcompat.app.AppCompatActivity;

import app.theme.ThemeController;

/**
 * Base of CombineCardPaymentActivity_: a plain activity holding the theme, like its sibling
 * LoadingBaseActivity.
 */
public class PaymentBaseActivity extends AppCompatActivity {

    ThemeController themeController;
}
