/*
 * Text listener for the PHONE input set up by CpMemberSuccessHandler; each edit keeps the number
 * in mobileNumber for later confirmation, sets authCodeMissing and refreshes the auth-code button.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class PhoneInputListener implements EditTextViewGroup.TextChangeListener {

    final CpMemberSuccessHandler owner;

    PhoneInputListener(CpMemberSuccessHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(String value, Boolean isEmpty) {
        this.owner.sellerInfo.mobileNumber = value;
        this.owner.sellerInfo.authCodeMissing = isEmpty;
        this.owner.sellerInfo.updateAuthCodeButton();
    }

}
