/*
 * Countdown whose only output is the info activity's remainingSeconds field, which it overwrites
 * on each tick and at the end.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.os.CountDownTimer;

class AuthCodeCountDownTimer extends CountDownTimer {

    final SellerInfoActivity sellerInfo;

    AuthCodeCountDownTimer(SellerInfoActivity sellerInfo, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.sellerInfo = sellerInfo;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors to whole seconds, so 59,500 ms left stores 59.
        this.sellerInfo.remainingSeconds = millisUntilFinished/1000;
    }

    @Override
    public void onFinish() {
        // Set explicitly because the last tick can report a nonzero remainder.
        this.sellerInfo.remainingSeconds = 0;
    }

}
