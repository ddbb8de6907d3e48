/*
 * Text listener attached to addressDetailInput for a company member without a company phone; each
 * edit sets bizNumberMissing from emptiness and writes the text as the company phone.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class CompanyTelInputListener implements EditTextViewGroup.TextChangeListener {

    final MemberInfoSuccessHandler parent;

    CompanyTelInputListener(MemberInfoSuccessHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onTextChanged(String value, Boolean isEmpty) {
        this.parent.parent.sellerInfo.bizNumberMissing = isEmpty;
        this.parent.parent.sellerInfo.modifyMemberData.getCompany().setCompanyTel(value);
        // Runs after the flag and phone are updated so the button sees the new state.
        this.parent.parent.sellerInfo.updateSubmitButton();
    }

}
