/*
 * Applies the sort dialog's choice when the dialog closes. The selected value becomes both the
 * checked sortType and the requestSortType sent by the next load, and then the list reloads. This
 * runs on every dismissal, so closing without a change still reloads.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.content.DialogInterface;

import app.member.dialog.CheckListDialog;

import com.pelbera.core.model.types.PaymentSortType;

class SortDialogDismissListener
    implements DialogInterface.OnDismissListener
{

    final MemberSubPaymentController controller;
    final CheckListDialog sortDialog;

    SortDialogDismissListener(MemberSubPaymentController controller, CheckListDialog sortDialog) {
        this.controller = controller;
        this.sortDialog = sortDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        controller.sortType = ((PaymentSortType) sortDialog.getSelectedValue());
        controller.requestSortType = controller.sortType;
        controller.refresh();
    }

}
