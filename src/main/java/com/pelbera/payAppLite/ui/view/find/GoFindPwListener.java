/*
 * Forwards a tap on the password lookup option to goToFindPw, which starts the find-password
 * activity.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.view.View;

class GoFindPwListener
    implements View.OnClickListener
{

    final FindIDPwActivity_ owner;

    GoFindPwListener(FindIDPwActivity_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.goToFindPw();
    }

}
