/*
 * Copies every text change into the dialog's personName, which onText checks for emptiness; the
 * invalid flag is not used.
 */
package app.member.dialog;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class PaymentPersonWatcher implements EditTextViewGroup.TextChangeListener {
    final CancelRequestDialog dialog;

    PaymentPersonWatcher(CancelRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(String text, Boolean invalid) {
        dialog.personName = text;
    }
}
