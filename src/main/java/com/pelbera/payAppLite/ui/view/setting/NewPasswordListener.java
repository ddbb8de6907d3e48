/*
 * Records each new-password edit in newPassword; if a confirm value has already been stored in
 * val2, it clears the confirm field so the pair has to be matched again.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class NewPasswordListener implements EditTextViewGroup.TextChangeListener {
    final ChangePwdActivityBase outer;

    NewPasswordListener(ChangePwdActivityBase outer) { this.outer = outer; }

    @Override
    public void onTextChanged(String value, Boolean pin) {
        outer.newPassword = value;
        if ( outer.pwdPair.getVal2() != null && !outer.pwdPair.getVal2().isEmpty() ) {
            outer.confirmPwdInput.setText("");
        }
    }
}
