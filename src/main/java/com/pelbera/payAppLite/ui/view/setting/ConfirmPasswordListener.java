/*
 * Runs on each confirm-field edit: after the comparison it copies pin into confirmPwdWrong, so
 * both confirmMismatch and confirmPwdWrong, two of the three flags, are refreshed before the
 * button check is re-run.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class ConfirmPasswordListener implements EditTextViewGroup.TextChangeListener {
    final ChangePwdActivityBase outer;

    ConfirmPasswordListener(ChangePwdActivityBase outer) { this.outer = outer; }

    @Override
    public void onTextChanged(String value, Boolean pin) {
        // Compares the confirm input with the value stored by NewPasswordListener, then
        // records it in val2.
        if ( !outer.newPassword.equals(value) ) {
            outer.confirmPwdInput.setError(true);
            outer.confirmMismatch = true;
        } else {
            outer.confirmMismatch = false;
        }
        outer.pwdPair.setVal2(value);
        outer.confirmPwdWrong = pin;
        outer.updateSubmitButton();
    }
}
