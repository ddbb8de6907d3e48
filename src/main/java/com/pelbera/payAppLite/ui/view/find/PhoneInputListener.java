/*
 * Copies each phone field change into the find-ID activity, storing its flag and number, then
 * recomputes whether the find button is enabled.
 */
package com.pelbera.payAppLite.ui.view.find;

import com.pelbera.core.ui.ViewGroup.InputEditTextGroup;

class PhoneInputListener
    implements InputEditTextGroup.TextChangeListener
{

    final FindIdBaseActivity owner;

    PhoneInputListener(FindIdBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(String data, Boolean flag) {
        owner.phoneValid = flag;
        owner.phoneNumber = data;
        owner.updateButtonState();
    }

}
