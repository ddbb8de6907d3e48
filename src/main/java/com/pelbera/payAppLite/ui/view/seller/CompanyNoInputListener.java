/*
 * Text listener attached to taxInput for a company member without a company number; each edit sets
 * accountMissing from emptiness, stores the number on the company object when one exists and
 * refreshes the submit button.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class CompanyNoInputListener implements EditTextViewGroup.TextChangeListener {

    final MemberInfoSuccessHandler parent;

    CompanyNoInputListener(MemberInfoSuccessHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onTextChanged(String value, Boolean isEmpty) {
        this.parent.parent.sellerInfo.accountMissing = isEmpty;
        if(this.parent.parent.sellerInfo.modifyMemberData.getCompany() != null) {
            this.parent.parent.sellerInfo.modifyMemberData.getCompany().setCompanyNo(value);
        }
        this.parent.parent.sellerInfo.updateSubmitButton();
    }

}
