/*
 * Copies the bank list dialog's selection into the activity when the dialog closes; owner.owner is
 * the activity behind the list handler.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.DialogInterface;

import app.member.dialog.CheckListDialog;

class BankNameDismissListener implements DialogInterface.OnDismissListener {
    final BankNameListHandler owner;
    final CheckListDialog dialog;

    BankNameDismissListener(BankNameListHandler owner, CheckListDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The selection is cast to String and written to bankName, bankInfo and the label
        // together, keeping all three equal.
        this.owner.owner.bankName = (String) this.dialog.getSelectedValue();
        this.owner.owner.bankInfo.setBankName(this.owner.owner.bankName);
        this.owner.owner.bankNameText.setText(this.owner.owner.bankName);
    }
}
