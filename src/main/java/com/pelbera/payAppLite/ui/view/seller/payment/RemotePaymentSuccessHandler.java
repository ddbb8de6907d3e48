/*
 * Handles a successful remote payment request: plays the R.raw.dingdong sound, then shows a text
 * dialog titled with R.string.linkPayment carrying the R.string.remotePaymentSuccess message. The
 * dialog has a single button, and its result goes to SellerMainRedirectCallback.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.media.MediaPlayer;

import app.member.dialog.TextDialog;

import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;

import java.util.Arrays;

class RemotePaymentSuccessHandler implements ResultHandler<CpPaymentRemoteRequest> {
    final RemoteRequestStarter owner;

    RemotePaymentSuccessHandler(RemoteRequestStarter remoteRequestStarter) {
        owner = remoteRequestStarter;
    }

    @Override
    public void success(CpPaymentRemoteRequest cpPaymentRemoteRequest) {
        // owner.owner reaches the PaymentInfoActivity through RemoteRequestStarter; its
        // appContext3 supplies the context for the sound, the strings and the dialog.
        MediaPlayer.create(owner.owner.appContext3, R.raw.dingdong).start();
        new TextDialog(
            owner.owner.appContext3,
            owner.owner.themeHelper,
            owner.owner.appContext3.getResources().getString(R.string.linkPayment),
            owner.owner.appContext3.getResources().getString(R.string.remotePaymentSuccess),
            Arrays.asList(new CommonDialog.ButtonData[] {
                new CommonDialog.ButtonData("\uD655\uC778")
            }),
            new SellerMainRedirectCallback(this)
        ).show();
    }
}
