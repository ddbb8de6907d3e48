/*
 * Records each edit of the new-password field in the owner's password and in twoData val1, copies
 * the reported flag into passwordValid, and refreshes the next button.
 */
package com.pelbera.payAppLite.ui.view.seller;

class LoginPasswordInputListener
    implements com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup.TextChangeListener {
    final ChangePwdBaseActivity owner;

    LoginPasswordInputListener(ChangePwdBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(String s, Boolean boolean1) {
        owner.password = s;
        owner.twoData.setVal1(owner.password);
        owner.passwordValid = boolean1.booleanValue();
        owner.updateNextButton();
    }
}
