/*
 * Success callback that plays the bundled dingdong sound, then stores the returned payment and
 * displays it, in the same order as ExternalPaymentSuccessHandler.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.media.MediaPlayer;

import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.payAppLite.R;

class PaymentSuccessSoundHandler implements ResultHandler<CpPayment> {
    final PaymentCompleteActivity presenter;

    PaymentSuccessSoundHandler(PaymentCompleteActivity paymentCompleteActivity) {
        this.presenter = paymentCompleteActivity;
    }

    @Override
    public void success(CpPayment cpPayment) {
        MediaPlayer.create(this.presenter.context, R.raw.dingdong).start();
        this.presenter.payment = cpPayment;
        this.presenter.showPayment(cpPayment);
    }
}
