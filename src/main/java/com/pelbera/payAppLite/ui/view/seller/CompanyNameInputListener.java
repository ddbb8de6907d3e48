/*
 * Text listener attached to bizNumberInput for a company member without a company name; it sets
 * taxMissing from emptiness and refreshes the submit button on each edit.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class CompanyNameInputListener implements EditTextViewGroup.TextChangeListener {

    final MemberInfoSuccessHandler parent;

    CompanyNameInputListener(MemberInfoSuccessHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onTextChanged(String value, Boolean isEmpty) {
        this.parent.parent.sellerInfo.taxMissing = isEmpty;
        // Both writes need a company object; the typed text becomes the company name and also the
        // member name in the info block.
        if(this.parent.parent.sellerInfo.modifyMemberData.getCompany() != null) {
            this.parent.parent.sellerInfo.modifyMemberData.getCompany().setCompanyName(value);
            this.parent.parent.sellerInfo.modifyMemberData.getInfo().setMemberName(value);
        }
        this.parent.parent.sellerInfo.updateSubmitButton();
    }

}
