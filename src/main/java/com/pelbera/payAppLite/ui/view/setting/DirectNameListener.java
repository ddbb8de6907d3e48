/*
 * Result callback for the direct-name SMS dialog. On confirm, it shows the typed message in
 * brackets in the preview line and stores it as paymentEnv's direct name.
 */
package com.pelbera.payAppLite.ui.view.setting;

import app.member.dialog.SmsMessageDialog;

class DirectNameListener implements SmsMessageDialog.SmsResultCallback {
    final PaymentOptionSettingBaseActivity owner;

    DirectNameListener(PaymentOptionSettingBaseActivity owner) {
        this.owner = owner;
    }

    @Override // app.member.dialog.SmsMessageDialog.SmsResultCallback
    public void onResult(boolean isConfirm, String message) {
        // On cancel nothing is written. Because onDirectNameClick has already set the type to
        // DIRECT, the previous direct name stays in use.
        if (isConfirm) {
            this.owner.directNameDescriptionText.setText("[" + message + "] 결제요청 - https://checkout-link.example/I/sample");
            this.owner.paymentEnv.setDirectName(message);
        }
    }
}
