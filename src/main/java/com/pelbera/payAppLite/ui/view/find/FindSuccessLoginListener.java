/*
 * Forwards a click on the login button of the ID-found screen to goToLogin, which opens the login
 * screen.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.view.View;

class FindSuccessLoginListener
    implements View.OnClickListener
{

    final FindSuccessIDActivity_ owner;

    FindSuccessLoginListener(FindSuccessIDActivity_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.goToLogin();
    }

}
