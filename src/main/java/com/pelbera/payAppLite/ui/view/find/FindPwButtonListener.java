/*
 * Forwards a click on the find-password button to the activity's requestFindPw, which sends the ID
 * and phone number.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.view.View;

class FindPwButtonListener
    implements View.OnClickListener
{

    final FindPwActivity_ owner;

    FindPwButtonListener(FindPwActivity_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.requestFindPw();
    }

}
