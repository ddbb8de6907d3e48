/*
 * Copies each phone-number edit and the input's invalid flag into SmsSendDialog, where phoneValid
 * set to true blocks sending.
 */
package app.member.dialog;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class SmsPhoneWatcher implements EditTextViewGroup.TextChangeListener {
    final SmsSendDialog dialog;

    SmsPhoneWatcher(SmsSendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(String text, Boolean invalid) {
        dialog.phoneNumber = text;
        dialog.phoneValid = invalid;
    }
}
