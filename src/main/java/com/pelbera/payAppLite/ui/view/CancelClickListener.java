/*
 * Routes a tap on the cancel button to onCancelled() on the server URL activity, which closes the
 * screen.
 */
package com.pelbera.payAppLite.ui.view;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ChangeSeverUrlActivity_ p;

    CancelClickListener(ChangeSeverUrlActivity_ p) {
        this.p = p;
    }

    @Override
    public void onClick(View v) {
        p.onCancelled();
    }
}
