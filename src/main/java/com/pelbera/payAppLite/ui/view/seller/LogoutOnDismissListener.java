/*
 * Logs out after the text dialog closes, but only if it was confirmed.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.DialogInterface;

import app.member.dialog.TextDialog;

class LogoutOnDismissListener implements DialogInterface.OnDismissListener {

    final SellerInfoActivity sellerInfo;
    final TextDialog dialog;

    LogoutOnDismissListener(SellerInfoActivity sellerInfo, TextDialog dialog) {
        this.sellerInfo = sellerInfo;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismiss fires for every way the dialog closes, so the stored dialog's confirmed state
        // decides, not the callback argument.
        if (this.dialog.getConfirmed())
            this.sellerInfo.loginService.logout(true);
    }

}
