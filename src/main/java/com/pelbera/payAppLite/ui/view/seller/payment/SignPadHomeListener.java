/*
 * Handles the title bar's back action by starting ShoppingBasketActivity_ with the same two intent
 * flags the exit listener uses; no result is set, so no signature is returned.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Intent;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class SignPadHomeListener implements CommonTitleBar.TitleBarBackListener {
    final SignPadActivity activity;

    SignPadHomeListener(SignPadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        Intent intent = new Intent(this.activity.activity, ShoppingBasketActivity_.class);
        intent.addFlags(67108864);
        intent.addFlags(268435456);
        this.activity.startActivity(intent);
    }
}
