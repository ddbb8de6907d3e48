package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.ui.baseView.BaseActivity;

/**
 * Cash receipt issuing screen; CashReceiptEmissionActivity_ sets the theme helper and the layout.
 */
public class CashReceiptEmissionActivity extends BaseActivity {
}
