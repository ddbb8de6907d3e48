/*
 * Acts on the choice made in the sub-account menu dialog once it closes, opening either the
 * management or the sales screen from SellerMainActivity. showSubAccountDialog creates one
 * listener per dialog and passes in the dialog itself, because the selection is read from it
 * rather than from the DialogInterface.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelbera.payAppLite.ui.view.seller.memberSub.mng.MemberSubManagmentActivity_;
import com.pelbera.payAppLite.ui.view.seller.memberSub.payment.MemberSubPaymentActivity_;

import app.member.dialog.MemberSubMenuDialog;

class SubAccountDismissListener implements DialogInterface.OnDismissListener {
    final SellerMainActivity owner;
    final MemberSubMenuDialog dialog;

    SubAccountDismissListener(SellerMainActivity owner, MemberSubMenuDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Any other value of getSelectedMenu opens nothing.
        if (dialog.getSelectedMenu() == MemberSubMenuDialog.MenuType.MNG) {
            Intent intent = new Intent(owner.context, MemberSubManagmentActivity_.class);
            owner.startActivity(intent);
        } else if (dialog.getSelectedMenu() == MemberSubMenuDialog.MenuType.SALES) {
            Intent intent = new Intent(owner.context, MemberSubPaymentActivity_.class);
            owner.startActivity(intent);
        }
    }
}
