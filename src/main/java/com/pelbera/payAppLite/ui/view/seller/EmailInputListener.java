/*
 * Text listener attached to companyNameInput when the member has no email; each edit sets
 * nameMissing from emptiness, stores the email on the info block when one exists and refreshes the
 * submit button.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class EmailInputListener implements EditTextViewGroup.TextChangeListener {

    final MemberInfoSuccessHandler parent;

    EmailInputListener(MemberInfoSuccessHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onTextChanged(String value, Boolean isEmpty) {
        this.parent.parent.sellerInfo.nameMissing = isEmpty;
        if(this.parent.parent.sellerInfo.modifyMemberData.getInfo() != null) {
            this.parent.parent.sellerInfo.modifyMemberData.getInfo().setEmail(value);
        }
        this.parent.parent.sellerInfo.updateSubmitButton();
    }

}
