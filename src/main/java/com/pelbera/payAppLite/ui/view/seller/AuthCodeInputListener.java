/*
 * Text listener for the field that CpMemberSuccessHandler sets up as AUTH_CODE; each edit stores
 * the text as authCode, sets mobileMissing from emptiness and refreshes the mobile button.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class AuthCodeInputListener implements EditTextViewGroup.TextChangeListener {

    final CpMemberSuccessHandler owner;

    AuthCodeInputListener(CpMemberSuccessHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(String value, Boolean isEmpty) {
        this.owner.sellerInfo.authCode = value;
        this.owner.sellerInfo.mobileMissing = isEmpty;
        this.owner.sellerInfo.updateMobileButton();
    }

}
