/*
 * Copies each email field change into the find-ID activity, storing the text and the flag the
 * field reports, then recomputes whether the find button is enabled.
 */
package com.pelbera.payAppLite.ui.view.find;

import com.pelbera.core.ui.ViewGroup.InputEditTextGroup;

class EmailInputListener
    implements InputEditTextGroup.TextChangeListener
{

    final FindIdBaseActivity owner;

    EmailInputListener(FindIdBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(String data, Boolean flag) {
        owner.emailValid = flag;
        owner.email = data;
        owner.updateButtonState();
    }

}
