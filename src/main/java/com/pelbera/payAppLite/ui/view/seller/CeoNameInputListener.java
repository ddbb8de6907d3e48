/*
 * Text listener that MemberInfoSuccessHandler attaches to bankInput for a company member without a
 * CEO name; it reaches the activity through two parent links.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class CeoNameInputListener implements EditTextViewGroup.TextChangeListener {

    final MemberInfoSuccessHandler parent;

    CeoNameInputListener(MemberInfoSuccessHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onTextChanged(String value, Boolean isEmpty) {
        this.parent.parent.sellerInfo.companyNameMissing = isEmpty;
        // The flag is set even when no company object exists; only the CEO name write is skipped,
        // and the submit button is refreshed either way.
        if(this.parent.parent.sellerInfo.modifyMemberData.getCompany() != null) {
            this.parent.parent.sellerInfo.modifyMemberData.getCompany().setCeoName(value);
        }
        this.parent.parent.sellerInfo.updateSubmitButton();
    }

}
