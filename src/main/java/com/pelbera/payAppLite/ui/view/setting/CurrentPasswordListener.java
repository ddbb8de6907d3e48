/*
 * Keeps ChangePwdActivityBase in step with one input field on every text change. The Boolean
 * argument is copied into currentPwdWrong before updateSubmitButton runs, so the button check sees
 * both new values.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class CurrentPasswordListener implements EditTextViewGroup.TextChangeListener {
    final ChangePwdActivityBase outer;

    CurrentPasswordListener(ChangePwdActivityBase outer) { this.outer = outer; }

    @Override
    public void onTextChanged(String value, Boolean pin) {
        // Stores the value in val1 of the pair that is sent to changePw, then refreshes the submit
        // state.
        outer.pwdPair.setVal1(value);
        outer.currentPwdWrong = pin;
        outer.updateSubmitButton();
    }
}
