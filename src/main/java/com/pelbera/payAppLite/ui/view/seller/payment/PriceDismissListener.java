/*
 * When the installment list dialog closes, stores its selected value in the owner's selectedQuota
 * and shows it in noticeText as month text.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.DialogInterface;

import app.member.dialog.CheckListDialog;
import app.res.strings.util.TextFormatter;

class PriceDismissListener implements DialogInterface.OnDismissListener {
    final PaymentInfoActivity owner;
    final CheckListDialog valueProvider;

    PriceDismissListener(PaymentInfoActivity activity, CheckListDialog listDialog) {
        owner = activity;
        valueProvider = listDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The selected value must be an Integer or the cast throws; for a selection of 3,
        // selectedQuota becomes 3 and formatMonth receives "3".
        owner.selectedQuota = (Integer) valueProvider.getSelectedValue();
        owner.noticeText.setText(TextFormatter.formatMonth(owner.selectedQuota.toString()));
    }
}
