/*
 * Launches the system contact picker for phone entries when the mobile field's button is
 * confirmed, so the chosen row comes back to MemberSubEditActivity.onActivityResult.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class AddressBookPickListener implements EditTextViewGroup.ConfirmListener {
  final MemberSubEditActivity activity;

  AddressBookPickListener(MemberSubEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setData(Phone.CONTENT_URI);
    // onActivityResult does not check request code 10; it reacts to any OK result.
    activity.startActivityForResult(intent, 10);
  }
}
