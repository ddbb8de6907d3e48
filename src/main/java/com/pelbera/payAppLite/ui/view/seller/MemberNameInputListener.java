/*
 * Text listener attached to ownerNameInput for a personal member without a name; each edit sets
 * phoneMissing from emptiness, stores the name on the info block when present and refreshes the
 * submit button.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class MemberNameInputListener implements EditTextViewGroup.TextChangeListener {

    final MemberInfoSuccessHandler parent;

    MemberNameInputListener(MemberInfoSuccessHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onTextChanged(String value, Boolean isEmpty) {
        this.parent.parent.sellerInfo.phoneMissing = isEmpty;
        if(this.parent.parent.sellerInfo.modifyMemberData.getInfo() != null) {
            this.parent.parent.sellerInfo.modifyMemberData.getInfo().setMemberName(value);
        }
        this.parent.parent.sellerInfo.updateSubmitButton();
    }

}
