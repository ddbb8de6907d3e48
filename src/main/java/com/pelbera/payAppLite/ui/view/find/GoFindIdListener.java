/*
 * Forwards a tap on the ID lookup option to goToFindId, which starts the find-ID activity.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.view.View;

class GoFindIdListener
    implements View.OnClickListener
{

    final FindIDPwActivity_ owner;

    GoFindIdListener(FindIDPwActivity_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.goToFindId();
    }

}
