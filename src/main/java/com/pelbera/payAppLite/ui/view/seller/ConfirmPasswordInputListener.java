/*
 * Reacts to edits of the confirmation field by comparing them with the password stored by
 * LoginPasswordInputListener, then refreshes the next button.
 */
package com.pelbera.payAppLite.ui.view.seller;

class ConfirmPasswordInputListener
    implements com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup.TextChangeListener {
    final ChangePwdBaseActivity owner;

    ConfirmPasswordInputListener(ChangePwdBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(String s, Boolean boolean1) {
        owner.confirmValid = boolean1;
        // A match stores the text as val2 of twoData; a mismatch marks the input as an error
        // instead.
        if (!owner.password.equals(s)) {
            owner.confirmPasswordInput.setError(true);
            owner.passwordValid = true;
        } else {
            owner.twoData.setVal2(s);
            owner.passwordValid = false;
        }
        owner.updateNextButton();
    }
}
