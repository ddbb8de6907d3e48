/*
 * Forwards a click on the find-ID button to the activity's requestFindId, which sends the lookup
 * request with the current inputs.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.view.View;

class FindIdButtonListener
    implements View.OnClickListener
{

    final FindIDActivity_ owner;

    FindIdButtonListener(FindIDActivity_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.requestFindId();
    }

}
