/*
 * Holds the dialog and the link payment activity it is built with. A click builds an ACTION_PICK
 * intent over phone rows and starts it from the activity, so the result returns there.
 */
package app.member.dialog;

import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

import com.pelbera.payAppLite.ui.view.seller.linkPayment.LinkPaymentActivity;

/**
 * Opens the contact picker; the link screen reads the pick (request 9003) and fills the dialog's
 * phone number.
 */
class PhoneNumberClickListener implements View.OnClickListener {
    final SmsSendDialog dialog;
    final LinkPaymentActivity activity;

    PhoneNumberClickListener(SmsSendDialog dialog, LinkPaymentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Phone.CONTENT_URI limits the picker to phone-number rows, so the returned data points at
        // one number rather than a whole contact.
        intent.setData(Phone.CONTENT_URI);
        // The result goes to the activity's onActivityResult, not to the dialog, so 9003 must
        // match the code the activity checks there.
        activity.startActivityForResult(intent, 9003);
    }
}
