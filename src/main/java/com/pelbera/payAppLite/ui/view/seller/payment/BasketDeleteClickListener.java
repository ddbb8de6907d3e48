package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;

/**
 * KakaoTalk button of the basket (kakaoLinkBtn): shares the link of a new payment request.
 */
class BasketDeleteClickListener implements View.OnClickListener {
    final ShoppingBasketActivity_ activity;

    BasketDeleteClickListener(ShoppingBasketActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.shareKakaoLink();
    }
}
