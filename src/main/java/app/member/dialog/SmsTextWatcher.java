/*
 * Copies each message edit into SmsMessageDialog and stores the input's invalid flag in its valid
 * field, which onText checks before confirming.
 */
package app.member.dialog;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class SmsTextWatcher implements EditTextViewGroup.TextChangeListener {
    final SmsMessageDialog dialog;

    SmsTextWatcher(SmsMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(String text, Boolean invalid) {
        dialog.messageText = text;
        dialog.valid = invalid;
    }
}
