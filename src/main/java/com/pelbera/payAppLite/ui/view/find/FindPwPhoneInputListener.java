/*
 * Copies each change of the phone field into the find-password activity, storing the number and
 * its flag, then recomputes whether the button is enabled.
 */
package com.pelbera.payAppLite.ui.view.find;

import com.pelbera.core.ui.ViewGroup.InputEditTextGroup;

class FindPwPhoneInputListener
    implements InputEditTextGroup.TextChangeListener
{

    final FindPwBaseActivity owner;

    FindPwPhoneInputListener(FindPwBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(String data, Boolean flag) {
        owner.phoneNumber = data;
        owner.phoneValid = flag;
        owner.updateButtonState();
    }

}
