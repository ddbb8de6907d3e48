/*
 * When the service-type checklist dialog closes, copies its selected value into the activity, the
 * name label and the member's service type, sets taxTypeMissing from the selection and refreshes
 * the submit button.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.DialogInterface;

import app.member.dialog.CheckListDialog;

class ServiceTypeDismissListener implements DialogInterface.OnDismissListener {

    final SellerInfoActivity sellerInfo;
    final CheckListDialog serviceTypeDialog;

    ServiceTypeDismissListener(SellerInfoActivity sellerInfo, CheckListDialog serviceTypeDialog) {
        this.sellerInfo = sellerInfo;
        this.serviceTypeDialog = serviceTypeDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.sellerInfo.selectedCategory = (String) this.serviceTypeDialog.getSelectedValue();
        if (this.sellerInfo.selectedCategory != "") {
            this.sellerInfo.nameText.setText(this.sellerInfo.selectedCategory);
        }
        // Falls back to a fixed Korean prompt when the label returns no text object.
        if(this.sellerInfo.nameText.getText() == null){
            this.sellerInfo.nameText.setText("선택하세요.");
        }

        // The service type is written whatever was chosen, including an empty selection.
        this.sellerInfo.modifyMemberData.getInfo().setServiceType(this.sellerInfo.selectedCategory);
        if(this.serviceTypeDialog.getSelectedItem() == "") {
            this.sellerInfo.taxTypeMissing = true;
        }
        else {
            this.sellerInfo.taxTypeMissing = false;
        }
        // Runs last so the button sees the updated taxTypeMissing.
        this.sellerInfo.updateSubmitButton();

    }

}
