/*
 * Copies each change of the member ID field into the find-password activity, storing the text and
 * its flag, then recomputes the button state.
 */
package com.pelbera.payAppLite.ui.view.find;

import com.pelbera.core.ui.ViewGroup.InputEditTextGroup;

class FindPwIdInputListener
    implements InputEditTextGroup.TextChangeListener
{

    final FindPwBaseActivity owner;

    FindPwIdInputListener(FindPwBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(String data, Boolean flag) {
        owner.memberId = data;
        owner.idValid = flag;
        owner.updateButtonState();
    }

}
